package com.alsavo.imperium.head.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class Waypoint(
        @field:SerializedName("id")
        val id: Long,
        @field:SerializedName("l") @field:Expose
        val label: String,
        @field:SerializedName("lat") @field:Expose
        val lat: Double,
        @field:SerializedName("lon") @field:Expose
        val lng: Double,
        @field:SerializedName("s") @field:Expose
        val speed: Double,
        @field:SerializedName("c") @field:Expose
        var createdAt: DateTime?) : Serializable, Comparable<Waypoint>, ILatLng {

    /**
     * Declared outside the constructor, so it is left out of the data-class equals, hashCode, copy
     * and toString.
     */
    @field:SerializedName("sync")
    var sync = false

    /**
     * Orders by id alone, so waypoints with equal ids compare as 0 even when the generated equals
     * differs.
     */
    override fun compareTo(other: Waypoint): Int {
        val res = if (id < other.id)
            -1
        else if (id == other.id)
            0
        else
            1

        return res
    }

    override val latLng: LatLng
        get() = LatLng(lat, lng)
}
