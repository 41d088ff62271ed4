/*
 * Holds a position read from JSON: latitude, longitude and speed as required doubles, plus an
 * optional label.
 */
package com.alsavo.imperium.head.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LastLocation(
    @Expose
    @SerializedName("latitude")
    val latitude: Double,
    @Expose
    @SerializedName("longitude")
    val longitude: Double,
    @Expose
    @SerializedName("speed")
    val speed: Double,
    @Expose
    @SerializedName("label")
    val label: String?
)
