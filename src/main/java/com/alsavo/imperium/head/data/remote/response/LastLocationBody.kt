/*
 * Carries the single updated Boolean from a JSON reply.
 */
package com.alsavo.imperium.head.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LastLocationBody(
    @Expose
    @SerializedName("updated")
    val updated: Boolean
)
