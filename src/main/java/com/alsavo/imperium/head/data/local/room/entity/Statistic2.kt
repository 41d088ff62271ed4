/*
 * Holds one statistics record for a user and team on a given sdate, which Gson reads from or
 * writes to JSON. Each exposed field maps to the snake_case key in its @SerializedName annotation,
 * the nested link strings live in Links, and records sort by sdate. Most figures are nullable, so
 * keys absent from the JSON leave them null.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Both Comparable and Serializable. Java serialization of an instance also needs Links and the
 * runtime elements of collected_data to be serializable.
 */
data class Statistic2(

    @Expose
    @SerializedName("uuid")
    val uuid: String,

    @Expose
    @SerializedName("user_uuid")
    val user_uuid: String,

    @Expose
    @SerializedName("team_uuid")
    val team_uuid: String,

    @Expose
    @SerializedName("sdate")
    val sdate: DateTime,


    @Expose
    @SerializedName("place_created")
    val place_created: Int?,

    @Expose
    @SerializedName("place_visited")
    val place_visited: Int?,

    @Expose
    @SerializedName("answers_created")
    val answers_created: Int?,

    @Expose
    @SerializedName("media_created")
    val media_created: Int?,

    @Expose
    @SerializedName("collected_data")
    val collected_data: List<Any>?,

    @Expose
    @SerializedName("avg_speed")
    val avgSpeed: Double?,

    @Expose
    @SerializedName("distance")
    val distance: Double?,

    @Expose
    @SerializedName("time_spent")
    val timeSpent: Int?,

    @Expose
    @SerializedName("start_at")
    val startAt: DateTime?,

    @Expose
    @SerializedName("end_at")
    val endAt: DateTime?,

    @Expose
    @SerializedName("place_distance")
    val placeDistance: Double?,

    @Expose
    @SerializedName("links")
    val links: Links

) : Comparable<Statistic2>, Serializable {

    /**
     * Delegates to Joda's instant comparison, so sorting puts the oldest sdate first. Records on
     * the same instant compare as 0 whatever their other fields hold.
     */
    override fun compareTo(other: Statistic2): Int = this.sdate.compareTo(other.sdate)

    /**
     * Link strings for the related data. The JSON key trackings fills the property named tracking.
     */
    data class Links(
        @Expose
        @SerializedName("places")
        val places: String,

        @Expose
        @SerializedName("visits")
        val visits: String,

        @Expose
        @SerializedName("answers")
        val answers: String,

        @Expose
        @SerializedName("trackings")
        val tracking: String
    ) : Serializable
}
