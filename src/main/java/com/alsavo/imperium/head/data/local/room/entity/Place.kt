/*
 * A Room row of the "places" table that Gson also reads and writes under the snake_case keys named
 * in each SerializedName. Implementing Serializable lets a place be passed through Java
 * serialization. Comparable orders places by creation time only, so sorting a list puts the oldest
 * first.
 */
package com.alsavo.imperium.head.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

/**
 * uuid is the primary key, so a place's identity in the table is its uuid alone. The nullable
 * fields (distance, visit_uuid, visit_created_at, user_uuid, deleted_at) may be absent for a
 * place.
 */
@Entity(tableName = "places")
data class Place(
    @PrimaryKey @Expose @SerializedName("uuid")
    val uuid: String,
    @Expose @SerializedName("title")
    val title: String,
    @Expose @SerializedName("description")
    val description: String,
    @Expose @SerializedName("location")
    val location: Location2,
    @Expose @SerializedName("radius")
    val radius: Int,
    @Expose @SerializedName("distance")
    val distance: Int?,
    @Expose @SerializedName("address")
    val address: String,
    @Expose @SerializedName("visits_count")
    val visits_count: Int,
    @Expose @SerializedName("visit_uuid")
    val visit_uuid: String?,
    @Expose @SerializedName("visit_created_at")
    val visit_created_at: DateTime?,
    @Expose @SerializedName("user_uuid")
    val user_uuid: String?,
    @Expose @SerializedName("team_uuid")
    val team_uuid: String,
    @Expose @SerializedName("created_at")
    val created_at: DateTime,
    @Expose @SerializedName("updated_at")
    val updated_at: DateTime,
    @Expose @SerializedName("deleted_at")
    val deleted_at: DateTime?
) : Serializable, Comparable<Place> {
    /**
     * Only created_at is compared. For example, a place created at 10:00 compared with one created
     * at 11:00 gives a negative result. Two places with equal created_at give 0 even when their
     * other fields differ.
     */
    override fun compareTo(other: Place): Int {
        return this.created_at.compareTo(other.created_at)
    }
}
