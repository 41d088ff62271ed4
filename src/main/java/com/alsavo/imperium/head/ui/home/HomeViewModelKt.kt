/*
 * Holds a private tag and a helper that fits visits grouped by day into the last seven days.
 */
@file:JvmName("HomeViewModelKt")

package com.alsavo.imperium.head.ui.home

import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import org.joda.time.DateTime

private const val TAG = "HomeViewModel"

fun Map<DateTime, List<VisitJoin>>.to7Days(): Map<DateTime, List<VisitJoin>> {
    val result = sortedMapOf<DateTime, List<VisitJoin>>()
    val now = DateTime.now().withTimeAtStartOfDay()
    // As i runs from 6 down to 0, the days go from six days back to today. A day missing from the
    // map gets an empty list. Keys outside this window are dropped, and a lookup matches only keys
    // equal to a local start of day.
    for (i in 6 downTo 0) {
        val day = now.minusDays(i)
        result[day] = this[day] ?: emptyList()
    }
    return result
}
