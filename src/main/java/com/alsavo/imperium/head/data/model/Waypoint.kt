/*
 * A recorded position that Room stores in the waypoints table and Gson reads and writes under
 * short keys; instances sort by id and give their point as a LatLng through ILatLng.
 */
package com.alsavo.imperium.head.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime
import java.util.UUID

@Entity(tableName = "waypoints")
data class Waypoint(
        @PrimaryKey(autoGenerate = true) @field:SerializedName("id")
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

    @field:SerializedName("sync")
    var sync = false

    /**
     * Body properties stay out of the data-class equals, hashCode and copy, so copy() makes a
     * fresh random uuid.
     */
    var uuid: String = UUID.randomUUID().toString()

    var deleted_at: DateTime? = null

    /** When the server took this waypoint; null while it waits to be sent. */
    var synced_at: DateTime? = null

    override fun compareTo(other: Waypoint): Int {
        // Ordering uses id alone: ids 3 and 7 give -1, and equal ids give 0 even when other fields
        // differ.
        return if (id < other.id)
            -1
        else if (id == other.id)
            0
        else
            1
    }

    override val latLng: LatLng
        get() = LatLng(lat, lng)
}
