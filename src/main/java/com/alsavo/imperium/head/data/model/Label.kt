/*
 * Label record with a title and color, an optional user and team, and creation, update and
 * nullable deletion times; it is Serializable, so it can be passed as one object.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class Label(
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("color")
    val color: String,
    @SerializedName("user_uuid")
    val user_uuid: String?,
    @Expose
    @SerializedName("team_uuid")
    val team_uuid: String?,
    @Expose
    @SerializedName("created_at")
    val created_at: DateTime,
    @Expose
    @SerializedName("updated_at")
    val updated_at: DateTime,
    @Expose
    @SerializedName("deleted_at")
    val deleted_at: DateTime?
) : Serializable
