/*
 * Wraps one available answer for Gson and Java serialization, and adds a mutable checked flag.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableAnswerJoin(
    @Expose
    @SerializedName(value = "available_answer")
    val available_answer: AvailableAnswer
): Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; starts false.
     */
    var checked = false
}
