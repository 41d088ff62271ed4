/*
 * Older answer model whose *_uuid JSON keys fill Long ID fields; no field carries @Expose, so a
 * Gson set to require @Expose skips every one.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class AnswerDeprecated(
    @SerializedName("uuid") val id: Long,
    @SerializedName("question_uuid") val questionID: Long,
    @SerializedName("available_answer_id") val availableAnswerID: Long,
    @SerializedName("user_uuid") val userID: Long,
    @SerializedName("place_uuid") val placeID: Long,
    @SerializedName("value") val value: String,
    @SerializedName("title") val title: String
)
