/*
 * Builds the relations list for a survey request and renders it as a comma-separated string of
 * each constant's value.
 */
package com.alsavo.imperium.head.data.remote.request

import android.text.TextUtils

class SurveyRequestParams {
    var relations: List<Relation>? = null

    /**
     * Uses value rather than name, so questionsAvailableAnswers is sent as
     * "questions.availableAnswers"; null or empty relations give "".
     */
    val relationsString: String
        get() {
            val relations = relations
            return if (relations == null || relations.isEmpty()) {
                ""
            } else TextUtils.join(",", relations.map { obj -> obj.value })
        }

    /**
     * Replaces any earlier relations with user, questions and questionsAvailableAnswers.
     */
    fun withChild(): SurveyRequestParams {
        relations = arrayListOf(Relation.user, Relation.questions, Relation.questionsAvailableAnswers)
        return this
    }

    enum class Relation(val value: String) {
        team("team"),
        teamCount("teamCount"),
        user("user"),
        userCount("userCount"),
        questions("questions"),
        questionsCount("questionsCount"),
        places("places"),
        placesCount("placesCount"),
        questionsAvailableAnswers("questions.availableAnswers")
    }
}
