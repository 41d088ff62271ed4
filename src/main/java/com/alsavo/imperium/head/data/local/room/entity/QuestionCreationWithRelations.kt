/*
 * Pairs a new question with its answer options under the JSON keys "question" and
 * "available_answers"; the list is null when that key is missing.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionCreationWithRelations(
    @Expose @SerializedName("question") val questionCreation: QuestionCreation,
    @Expose @SerializedName("available_answers") val availableAnswerCreationList: List<AvailableAnswerCreation>?
) : Serializable
