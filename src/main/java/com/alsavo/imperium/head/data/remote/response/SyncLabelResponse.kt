/*
 * Reads the three JSON string lists under the keys attached, detached and updated into one object;
 * none of the three is declared nullable.
 */
package com.alsavo.imperium.head.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SyncLabelResponse(
    @Expose
    @SerializedName("attached")
    val attached: List<String>,
    @Expose
    @SerializedName("detached")
    val detached: List<String>,
    @Expose
    @SerializedName("updated")
    val updated: List<String>
)
