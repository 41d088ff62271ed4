/*
 * One labelled segment of a Tracking, with its own start and end times, distance, average speed,
 * time spent and Point list.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Every field but label is nullable, so absent JSON keys leave nulls that callers must check.
 */
data class TrackingInfo(
        @SerializedName("label") @Expose val label: String,
        @SerializedName("start_at") @Expose val startAt: DateTime?,
        @SerializedName("end_at") @Expose val endAt: DateTime?,
        @SerializedName("distance") @Expose val distance: Double?,
        @SerializedName("avg_speed") @Expose val avgSpeed: Double?,
        @SerializedName("time_spent") @Expose val timeSpent: Int?,
        @SerializedName("tracking") @Expose val tracking: List<Point>?) : Serializable
