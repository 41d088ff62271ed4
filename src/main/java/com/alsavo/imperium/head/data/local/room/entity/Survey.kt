/*
 * Describes a survey owned by a user and a team, which Gson maps to JSON through the snake_case
 * key on each exposed field. Instances are Serializable and sort by creation time.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

data class Survey(

    @Expose
    @SerializedName("uuid")
    val uuid: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("description")
    val description: String,

    @Expose
    @SerializedName("user_uuid")
    val user_uuid: String,

    @Expose
    @SerializedName("team_uuid")
    val team_uuid: String,

    @Expose
    @SerializedName("created_at")
    val created_at: DateTime,

    @Expose
    @SerializedName("updated_at")
    val updated_at: DateTime,

    @Expose
    @SerializedName("deleted_at")
    val deleted_at: DateTime?

) : Serializable, Comparable<Survey> {
    /**
     * Compares created_at instants, so sorting puts the earliest-created survey first. Neither
     * updated_at nor deleted_at plays any part in the order.
     */
    override fun compareTo(other: Survey): Int = this.created_at.compareTo(other.created_at)
}
