/*
 * Holds one tracking record as Gson reads it from JSON, mapping snake_case keys to properties, and
 * nests its labelled TrackingInfo segments; being Serializable, it can be passed whole. Only id
 * lacks Expose, so a Gson built to require Expose skips it.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class Tracking(
        @field:SerializedName("uuid")
        val id: String,
        @field:SerializedName("team_uuid") @field:Expose
        val teamId: String,
        @field:SerializedName("user_uuid") @field:Expose
        val userId: String,
        @field:SerializedName("tdate") @field:Expose
        val tdate: DateTime?,
        @field:SerializedName("avg_speed") @field:Expose
        val avgSpeed: Double?,
        @field:SerializedName("distance") @field:Expose
        val distance: Double?,
        @field:SerializedName("time_spent") @field:Expose
        val timeSpent: Int,
        @field:SerializedName("start_at") @field:Expose
        val startAt: DateTime?,
        @field:SerializedName("end_at") @field:Expose
        val endAt: DateTime?,
        @field:SerializedName("truncated_at") @field:Expose
        val truncatedAt: DateTime?,
        @field:SerializedName("tracking") @field:Expose
        val tracking: List<TrackingInfo>?) : Serializable {

    /**
     * True when the segment list is null or empty, so a record whose JSON has "tracking": []
     * counts as removed.
     */
    val removed: Boolean
        get() = tracking == null || tracking.isEmpty()
}
