/*
 * A Gson-serialisable answer that links a question, an optional chosen available answer, a user
 * and a place to a text value, with nullable deletion time. Sorting compares only created_at, so a
 * sorted list puts the oldest answer first.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class Answer(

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
    @SerializedName("user_uuid")
    val user_uuid: String,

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
    val updated_at: DateTime,

    @Expose
    @SerializedName("deleted_at")
    val deleted_at: DateTime?,

    ) : Serializable, Comparable<Answer> {

    /**
     * Two answers created at the same instant compare as equal, even when their other fields
     * differ.
     */
    override fun compareTo(other: Answer) = created_at.compareTo(other.created_at)
}
