/*
 * Shape of an answer being created: the fields of Answer minus user_uuid and deleted_at, with JSON
 * names that match the field names.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class AnswerCreation(

    @Expose
    @SerializedName("uuid")
    val uuid: String,

    @Expose
    @SerializedName("question_uuid")
    val question_uuid: String,

    @Expose
    @SerializedName("available_answer_uuid")
    val available_answer_uuid: String?,

    @Expose
    @SerializedName("place_uuid")
    val place_uuid: String,

    @Expose
    @SerializedName("value")
    val value: String,

    @Expose
    @SerializedName("created_at")
    val created_at: DateTime,

    @Expose
    @SerializedName("updated_at")
    val updated_at: DateTime

) : Serializable
