/*
 * Holds options for a places request, set through chained with-setters that assign one field and
 * return the same instance. Relations are joined into one comma-separated string. The created-at
 * and visited-at filters become ISO strings through toPairPeriod, which reads the clock on every
 * call.
 */
package com.alsavo.imperium.head.data.remote.request

import android.text.TextUtils

import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams.TimeFilter
import com.alsavo.imperium.head.util.toISOString

import org.joda.time.DateTime
import org.joda.time.DateTimeConstants

class PlacesRequestParams {
    var url: String? = null
    var relations: List<PlacesRequestParams.Relation>? = null
    /**
     * Defaults to CREATED_AT, but withSort can set it to null.
     */
    var sort: PlacesRequestParams.Sort? = PlacesRequestParams.Sort.CREATED_AT
    var titleFilter: String? = ""
    var userFilter: String? = null
    var createdAtFilter: TimeFilter? = null
    var visitedAtFilter: TimeFilter? = null
    var labelJoin: LabelJoin? = null

    val relationsString: String
        get() = if (relations.isNullOrEmpty()) {
            ""
        } else {
            // Joins enum names, not value. Every Relation name equals its value, so renaming a
            // constant changes the text sent. For example, withPlaceDetailRelations gives
            // user,visits,labels,contacts,media.
            TextUtils.join(",", relations!!.map { it.name })
        }

    val createdAtFieldString: String
        get() = "created_at"

    fun withUsers(): PlacesRequestParams {
        // Each relation preset replaces the list instead of adding to it.
        this.relations = arrayListOf(
            Relation.user,
            Relation.labels
        )
        return this
    }

    fun withPlaceListRelations(): PlacesRequestParams {
        this.relations = arrayListOf(Relation.user)
        return this
    }

    fun withPlaceDetailRelations(): PlacesRequestParams {
        this.relations = arrayListOf(
            Relation.user,
            Relation.visits,
            Relation.labels,
            Relation.contacts,
            Relation.media

        )
        return this
    }

    fun withUrl(url: String?): PlacesRequestParams {
        this.url = url
        return this
    }

    fun withFilterByTitle(filter: String?): PlacesRequestParams {
        titleFilter = filter
        return this
    }

    fun withSort(sort: Sort?): PlacesRequestParams {
        this.sort = sort
        return this
    }

    fun withCreatedAtFilter(timeFilter: TimeFilter?): PlacesRequestParams {
        createdAtFilter = timeFilter
        return this
    }

    fun withUserFilter(userFilter: String?): PlacesRequestParams {
        this.userFilter = userFilter
        return this
    }

    fun withLabelJoin(labelJoin: LabelJoin?): PlacesRequestParams {
        this.labelJoin = labelJoin
        return this
    }

    fun withVisitedAtFilter(timeFilter: TimeFilter?): PlacesRequestParams {
        visitedAtFilter = timeFilter
        return this
    }

    /**
     * Each bound getter calls toPairPeriod on its own, so bounds from two calls come from separate
     * clock readings.
     */
    fun getCreatedAtFromString(): String? {
        return createdAtFilter?.toPairPeriod()?.first?.toISOString()
    }

    fun getCreatedAtToString(): String? {
        return createdAtFilter?.toPairPeriod()?.second?.toISOString()
    }

    val visitedAtFromString: String?
        get() = visitedAtFilter?.toPairPeriod()?.first?.toISOString()

    fun getVisitedAtToString(): String? {
        return visitedAtFilter?.toPairPeriod()?.second?.toISOString()
    }

    enum class Relation(val value: String) {
        team("team"),
        teamCount("teamCount"),
        user("user"),
        userCount("userCount"),
        labels("labels"),
        labelsCount("labelsCount"),
        visits("visits"),
        visitsCount("visitsCount"),
        surveys("surveys"),
        surveysCount("surveysCount"),
        contacts("contacts"),
        media("media");
    }

    /**
     * title is descriptive text and value is the sort string. DISTANCE has no leading minus,
     * unlike the other two.
     */
    enum class Sort(val title: String, val value: String) {
        CREATED_AT("By creating date", "-created_at"),
        LAST_VISITED_AT("By last visit", "-visit_created_at"),
        DISTANCE("By distance", "distance")
    }

    enum class TimeFilter(val title: String) {
        TODAY("today"),
        THIS_WEEK("this week"),
        LAST_7_DAYS("last seven days"),
        THIS_MONTH("this month"),
        LAST_30_DAYS("last 30 days"),
        THIS_YEAR("this year"),
        ALL_TIME("all time")
    }
}

/**
 * Maps a filter to a from–to pair that ends now, with from derived from local midnight today. On
 * Wednesday the 17th, THIS_WEEK gives Monday the 15th at 00:00, LAST_7_DAYS gives the 10th at
 * 00:00, and THIS_MONTH gives the 1st.
 */
fun TimeFilter.toPairPeriod(): Pair<DateTime, DateTime> {
    val to = DateTime.now()
    // withTimeAtStartOfDay gives the first valid instant of the day in the default zone. That is
    // not 00:00 where daylight saving starts at midnight.
    val from = DateTime.now().withTimeAtStartOfDay()
    return Pair(
        when (this) {
            TimeFilter.TODAY -> {
                from
            }
            TimeFilter.THIS_WEEK -> {
                from.withDayOfWeek(DateTimeConstants.MONDAY)
            }
            TimeFilter.LAST_7_DAYS -> {
                from.minusWeeks(1)
            }
            TimeFilter.THIS_MONTH -> {
                from.withDayOfMonth(1)
            }
            TimeFilter.LAST_30_DAYS -> {
                // Steps back one calendar month rather than thirty days: from March 15 it lands on
                // February 15, which is 28 or 29 days earlier.
                from.minusMonths(1)
            }
            TimeFilter.THIS_YEAR -> {
                from.withDayOfYear(1)
            }
            else -> {
                // ALL_TIME falls here and yields the epoch instant, 1970-01-01T00:00Z, so the
                // range covers everything up to now.
                DateTime(0L)
            }
        }, to
    )
}
