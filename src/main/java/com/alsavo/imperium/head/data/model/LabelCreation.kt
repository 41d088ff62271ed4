/*
 * Holds a label's id, title and color plus its creation and update times, mapped by Gson from
 * matching JSON keys.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Both time fields are Joda-Time DateTime values, not strings.
 */
data class LabelCreation(
  @Expose @SerializedName("uuid") val uuid: String,
  @Expose @SerializedName("title") val title: String,
  @Expose @SerializedName("color") val color: String,
  @Expose @SerializedName("created_at") val created_at: DateTime,
  @Expose @SerializedName("updated_at") val updated_at: DateTime,
) : Serializable
