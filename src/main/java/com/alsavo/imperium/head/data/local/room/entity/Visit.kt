/*
 * Holds one visit read by Gson: a uuid, a Location2, uuid strings for a user and a place, a
 * creation time and an optional deletion time.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class Visit(
    @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("location") val location: Location2,
    @Expose @SerializedName("user_uuid")val user_uuid: String,
    @Expose @SerializedName("place_uuid")val place_uuid: String,
    @Expose @SerializedName("created_at")val created_at: DateTime,
    @Expose @SerializedName("deleted_at")val deleted_at: DateTime?,
    ) : Comparable<Place>, Serializable{
    /**
     * Orders against a Place, not another Visit, by comparing the two created_at values.
     */
    override fun compareTo(other: Place): Int {
        return created_at.compareTo(other.created_at)
    }
}
