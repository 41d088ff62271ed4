/*
 * Pairs a question with its optional available answers and owning survey for Gson serialization.
 * Lists of these can be sorted by question position.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Question
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionJoin(
    @Expose
    @SerializedName("question")
    val question: Question,

    @Expose
    @SerializedName("available_answers")
    val availableAnswerJoin: List<AvailableAnswerJoin>?,
    @Expose
    @SerializedName("survey")
    val surveyJoin: SurveyJoin?
) : Serializable, Comparable<QuestionJoin> {
    /**
     * Sorts ascending by position. Questions with equal positions compare as 0 even when their
     * other fields differ.
     */
    override fun compareTo(other: QuestionJoin): Int {
        return question.position.compareTo(other.question.position)
    }
}
