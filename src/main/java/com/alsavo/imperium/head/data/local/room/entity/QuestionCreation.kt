/*
 * Carries the fields for creating a question through Gson. Unlike Question it has no user_uuid or
 * deleted_at, its type is declared non-null, and it is Serializable so it can be passed whole.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class QuestionCreation(
    @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("position") val position: Int,
    @Expose @SerializedName("type") val type: Question.Type,
    @Expose @SerializedName("survey_uuid") val survey_uuid: String,
    @Expose @SerializedName("created_at") val created_at: DateTime,
    @Expose @SerializedName("updated_at") val updated_at: DateTime
) : Serializable
