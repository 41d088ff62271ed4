/*
 * Models one answer option of a question for Gson, with each field exposed under its JSON name and
 * the whole object Serializable. Options are ordered by their position text, and the optional data
 * JSON can be parsed on request into a RatingAvailableAnswer.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.alsavo.imperium.head.data.utils.GsonProvider
import com.alsavo.imperium.head.util.CoroutinesHelper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

data class AvailableAnswer(
    @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("data") val data: String?,
    @Expose @SerializedName("position") val position: String,
    @Expose @SerializedName("user_uuid") val user_uuid: String,
    @Expose @SerializedName("question_uuid") val question_uuid: String,
    @Expose @SerializedName("created_at") val created_at: DateTime,
    @Expose @SerializedName("updated_at") val updated_at: DateTime,
    @Expose @SerializedName("deleted_at") val deleted_at: DateTime?
) : Serializable, Comparable<AvailableAnswer> {
    /**
     * position is a String, so the order is lexicographic: "10" sorts before "9".
     */
    override fun compareTo(other: AvailableAnswer): Int = this.position.compareTo(other.position)

    // Parses the data JSON as a rating answer through the catching helper
    fun tryGetRatingAvailableAnswer() = CoroutinesHelper.withCatch2 {
        // data may be null, and Gson returns null for a null input string rather than throwing.
        GsonProvider.gson.fromJson(
            data,
            RatingAvailableAnswer::class.java
        )
    }
}
