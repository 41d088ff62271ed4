/*
 * Pairs a grouped statistic with an optional user and hands ordering entirely to
 * GroupedStatistic's own compareTo, so the user never changes the sort position.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.GroupedStatistic
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GroupedStatisticJoin(
    @Expose
    @SerializedName(value = "grouped_collected_statistic")
    val groupedStatistic: GroupedStatistic,

    @Expose
    @SerializedName(value = "user")
    val userJoin: UserJoin?
): Comparable<GroupedStatisticJoin>, Serializable {
    /**
     * Passes GroupedStatistic.compareTo's result through unchanged, including its sign and any
     * ties.
     */
    override fun compareTo(other: GroupedStatisticJoin): Int {
        return groupedStatistic.compareTo(other.groupedStatistic)
    }
}
