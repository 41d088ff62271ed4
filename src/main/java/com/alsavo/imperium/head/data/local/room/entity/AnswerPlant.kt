/*
 * Puts a list of AnswerCreation objects under the JSON key answers, so several answers serialise
 * as one object.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnswerPlant(

    @Expose
    @SerializedName("answers")
    val answers: List<AnswerCreation>

)
