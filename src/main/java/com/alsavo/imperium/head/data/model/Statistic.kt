/*
 * Holds one titled value with its unit, all as strings, mapped by Gson from the title, value and
 * unit keys.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Statistic(
  @Expose @SerializedName("title") val title: String,
  @Expose @SerializedName("value") val value: String,
  @Expose @SerializedName("unit") val unit: String,
) : Serializable
