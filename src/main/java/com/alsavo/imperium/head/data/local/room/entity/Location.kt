/*
 * Holds a place as an identifier, a text address and coordinates read from the JSON keys named in
 * the annotations, and offers them as a map point.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Location(
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    @Expose
    @SerializedName("address")
    val address: String,
    @Expose
    @SerializedName("lat")
    val lat: Double,
    @Expose
    @SerializedName("lng")
    val lng: Double
) : Serializable {
    /**
     * Builds a new LatLng on each read; since lat and lng are vals, it always matches them.
     */
    val latLng
        get() = LatLng(lat, lng)
}
