/*
 * Mirrors AvailableAnswer's JSON names, but position is an Int, data is required, and there is no
 * user_uuid or deleted_at, so none of those can be set here.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

data class AvailableAnswerCreation(
    @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("data") val data: String,
    @Expose @SerializedName("position") val position: Int,
    @Expose @SerializedName("question_uuid") val question_uuid: String,
    @Expose @SerializedName("created_at") val created_at: DateTime,
    @Expose @SerializedName("updated_at") val updated_at: DateTime
) : Serializable
