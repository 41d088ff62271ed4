/*
 * Wraps any payload type T that arrives under the JSON key data.
 */
package com.alsavo.imperium.head.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Body3<T>(
    @SerializedName("data")
    @Expose
    val data: T
)
