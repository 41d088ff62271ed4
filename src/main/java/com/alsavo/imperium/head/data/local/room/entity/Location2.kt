/*
 * Holds one timestamped position report tied to a team: coordinates, speed and an srid value, read
 * from snake_case JSON keys, plus a computed map point.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

/**
 * srid is kept as given; latLng ignores it and passes latitude and longitude to LatLng unchanged.
 */
data class Location2(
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
        @SerializedName("srid")
        val srid: Int,
        @Expose
        @SerializedName("team_uuid")
        val team_uuid: String,
        @Expose
        @SerializedName("updated_at")
        val updated_at: DateTime

) : Serializable {
    /**
     * Computed on each access and not a constructor property, so equals, hashCode and toString
     * leave it out.
     */
    val latLng
        get() = LatLng(latitude, longitude)
}
