/*
 * Holds one user's and team's statistics for a single period as Gson maps them from JSON, with
 * each property bound to a snake_case key and related links nested in Links. Records sort
 * chronologically by the start of their period.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The metrics are nullable, so a key that is absent or null in the JSON stays null rather than
 * zero.
 */
data class GroupedStatistic(
	@Expose
	@SerializedName(value = "uuid")
		val uuid: String,
	@Expose
	@SerializedName(value = "user_uuid")
		val user_uuid: String,
	@Expose
	@SerializedName(value = "team_uuid")
		val team_uuid: String,

	@Expose
	@SerializedName(value = "period")
		val period: Period,

	@Expose
	@SerializedName(value = "place_created")
		val place_created: Int?,
	@Expose
	@SerializedName(value = "place_visited")
		val place_visited: Int?,
	@Expose
	@SerializedName(value = "answers_created")
		val answers_created: Int?,
	@Expose
	@SerializedName(value = "media_created")
		val media_created: Int?,
	@Expose
	@SerializedName(value = "avg_speed")
		val avgSpeed: Double?,
	@Expose
	@SerializedName(value = "distance")
		val distance: Double?,
	@Expose
	@SerializedName(value = "time_spent")
		val timeSpent: Int?,
	@Expose
	@SerializedName(value = "place_distance")
		val placeDistance: Double?,
	@Expose
	@SerializedName(value = "links")
		val links: Links
) : Comparable<GroupedStatistic>, Serializable {
	/**
	 * Compares only period.from, so two records whose periods start together compare as 0 even
	 * when their other fields differ.
	 */
	override fun compareTo(other: GroupedStatistic): Int =
		period.from.compareTo(other.period.from)

	/**
	 * The JSON key trackings is read into the property tracking, while the other three names match
	 * their keys.
	 */
	data class Links(
		@Expose
		@SerializedName(value = "places")
			val places: String,
		@Expose
		@SerializedName(value = "visits")
			val visits: String,
		@Expose
		@SerializedName(value = "answers")
			val answers: String,
		@Expose
		@SerializedName(value = "trackings")
			val tracking: String
	)
}
