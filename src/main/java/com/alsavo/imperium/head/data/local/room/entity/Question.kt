/*
 * Models a survey question mapped to snake_case JSON keys through Gson; sorting a list of them
 * orders questions by position, ascending.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class Question(
    @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("position") val position: Int,
    @Expose @SerializedName("type") val type: Type?,
    @Expose @SerializedName("user_uuid") val user_uuid: String,
    @Expose @SerializedName("survey_uuid") val survey_uuid: String,
    @Expose @SerializedName("created_at") val created_at: DateTime,
    @Expose @SerializedName("updated_at") val updated_at: DateTime,
    @Expose @SerializedName("deleted_at") val deleted_at: DateTime?
) : Serializable, Comparable<Question> {

    /**
     * Only position counts, so distinct questions sharing a position compare as 0; positions 3 and
     * 1 give a positive result, placing 1 first.
     */
    override fun compareTo(other: Question): Int = this.position.compareTo(other.position)

    enum class Type {
        checkbox,
        radio,
        rating,
        text,
        integer,
        float_,
        datetime,
        range
    }
}
