/*
 * Holds a rating setup read from JSON num_stars and step_size; neither value is range-checked
 * here.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RatingAvailableAnswer(
    @Expose @SerializedName("num_stars") val num_stars: Int,
    @Expose @SerializedName("step_size") val step_size: Double
) : Serializable
