/*
 * Wraps a collected statistic with its optional user for Gson serialization. The record is
 * comparable so lists can be ordered by the statistic's date.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Statistic2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatisticJoin(
    @Expose
    @SerializedName("collected_statistic")
    val statistic2: Statistic2,

    @Expose
    @SerializedName("user")
    val userJoin: UserJoin?
) : Comparable<StatisticJoin>, Serializable {
    /**
     * Sorts ascending by sdate. Two statistics with the same sdate compare as equal.
     */
    override fun compareTo(other: StatisticJoin): Int {
        return statistic2.sdate.compareTo(other.statistic2.sdate)
    }
}
