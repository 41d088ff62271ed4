/*
 * Collects options for an answer-list request through chained with-setters. Each setter assigns a
 * field and returns the same instance, so calls can be strung together and a later call overwrites
 * an earlier one.
 */
package com.alsavo.imperium.head.data.remote.request

import android.text.TextUtils

class AnswerListRequestParams {

    var url: String? = null
    var relations: List<Relation>? = null
    var sort: String = "-created_at"
    /**
     * Starts as an empty string rather than null, though withFilterByTitle may still set it to
     * null.
     */
    var filterByTitle: String? = ""

    /**
     * Joins enum values with commas. withBasics gives
     * "user,question.survey,question,availableAnswer". Empty when relations is null or empty.
     */
    val relationsString: String
        get() = if (relations.isNullOrEmpty()) {
            ""
        } else {
            TextUtils.join(",", relations!!.map { it.value })
        }

    fun withBasics(): AnswerListRequestParams {
        this.relations = arrayListOf(
            Relation.user,
            Relation.questionSurvey,
            Relation.question,
            Relation.availableAnswer
        )
        return this
    }

    fun withUrl(url: String?): AnswerListRequestParams {
        this.url = url
        return this
    }

    fun withFilterByTitle(filter: String?): AnswerListRequestParams {
        filterByTitle = filter
        return this
    }

    /**
     * value is the text that relationsString sends. It differs from name only for questionSurvey,
     * which becomes question.survey.
     */
    enum class Relation(val value: String) {
        user("user"),
        userCount("userCount"),
        question("question"),
        questionCount("questionCount"),
        questionSurvey("question.survey"),
        place("place"),
        placeCount("placeCount"),
        availableAnswer("availableAnswer"),
        availableAnswerCount("availableAnswerCount");
    }
}
