/*
 * Wraps an answer with its available answer, question and user, any of which may be null, and
 * makes lists of these wrappers sort by the answer's creation time.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Answer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnswerJoin(
    @Expose
    @SerializedName(value = "answer")
    val answer: Answer,

    @Expose
    @SerializedName(value = "available_answer")
    val availableAnswerJoin: AvailableAnswerJoin?,

    @Expose
    @SerializedName(value = "question")
    val questionJoin: QuestionJoin?,

    @Expose
    @SerializedName(value = "user")
    val userJoin: UserJoin?
): Serializable, Comparable<AnswerJoin> {
    /**
     * Sorts in ascending created_at order. Two joins with equal timestamps compare as 0 even if
     * their other fields differ, so a sorted set keeps only one.
     */
    override fun compareTo(other: AnswerJoin): Int {
        return answer.created_at.compareTo(other.answer.created_at)
    }
}
