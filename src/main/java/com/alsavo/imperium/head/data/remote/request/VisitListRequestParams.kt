/*
 * Query options for a visit list request: relations, a url, a title filter, a list of VisitJoin
 * rows, a sort string, a created-at time filter and a user filter, all set by chainable
 * with-methods. Getters convert the relations into comma-joined enum names and the filter's period
 * into ISO start and end strings, each null when its bound is missing.
 */
package com.alsavo.imperium.head.data.remote.request

import android.text.TextUtils
import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import com.alsavo.imperium.head.util.toISOString

class VisitListRequestParams {
    var relations: List<Relation>? = null
    var url: String? = null
    /**
     * Defaults to an empty string rather than null, though withFilterByTitle can still set it to
     * null.
     */
    var filterByTitle: String? = ""
    var visitJoinList: List<VisitJoin>? = null
    /**
     * Non-null with a non-empty default, so a sort value is present even when no with-method sets
     * one.
     */
    var sort: String = "-created_at"

    val relationsString: String
        get() {

            val relations = relations

            return if (relations == null || relations.isEmpty()) "" else TextUtils.join(",", relations.map { obj -> obj.name })
        }

    fun withUsers(): VisitListRequestParams {
        relations = arrayListOf(Relation.user)
        return this
    }

    fun withAllRelations(): VisitListRequestParams {
        // Selects place and user, so relationsString gives "place,user".
        relations = arrayListOf(Relation.place, Relation.user)
        return this
    }

    fun withUrl(url: String?): VisitListRequestParams {
        this.url = url
        return this
    }

    fun withFilterByTitle(filter: String?): VisitListRequestParams {
        this.filterByTitle = filter
        return this
    }

    fun withVisitJoinList(visitJoinList: List<VisitJoin>?): VisitListRequestParams {
        this.visitJoinList = visitJoinList
        return this
    }

    var createdAtFilter: PlacesRequestParams.TimeFilter? = null

    fun withCreatedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?): VisitListRequestParams {
        createdAtFilter = timeFilter
        return this
    }

    val createdAtFromString: String?
        get() = if (createdAtFilter != null && createdAtFilter!!.toPairPeriod()?.first != null)
            createdAtFilter!!.toPairPeriod()?.first!!.toISOString()
        else null

    val createdAtToString: String?
        get() = if (createdAtFilter != null && createdAtFilter!!.toPairPeriod()?.second != null)
            createdAtFilter!!.toPairPeriod()?.second!!.toISOString()
        else null

    var userFilter: String? = null

    fun withUserFilter(userFilter: String?): VisitListRequestParams {
        this.userFilter = userFilter
        return this
    }

    val createdAtFieldString: String
        get() = "created_at"

    enum class Relation(val value: String) {
        place("place"),
        placeCount("placeCount"),
        user("user"),
        userCount("userCount")
    }
}
