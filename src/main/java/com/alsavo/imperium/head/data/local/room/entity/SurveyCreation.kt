/*
 * Holds a survey's uuid, title, description and Joda creation and update times, each bound by Gson
 * to the same-named JSON key, and can be Java-serialized.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class SurveyCreation(
    @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("description")val description: String,
    @Expose @SerializedName("created_at")val created_at: DateTime,
    @Expose @SerializedName("updated_at")val updated_at: DateTime
    ) : Serializable
