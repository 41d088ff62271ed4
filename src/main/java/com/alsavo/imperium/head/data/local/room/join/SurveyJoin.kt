/*
 * Holds a survey with its optional list of question joins for Gson serialization. The record is
 * comparable so surveys can be ordered by creation time.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Survey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SurveyJoin(
    @Expose
    @SerializedName("survey")
    val survey: Survey,

    @Expose
    @SerializedName("questions")
    val questionJoin: List<QuestionJoin>?,
) : Serializable, Comparable<SurveyJoin> {
    /**
     * Sorts ascending by created_at. Equal timestamps compare as 0 whatever the questions contain.
     */
    override fun compareTo(other: SurveyJoin): Int {
        return survey.created_at.compareTo(other.survey.created_at)
    }
}
