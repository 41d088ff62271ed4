/*
 * Holds the query options for a statistics request: a user uuid, a user filter, a created-at time
 * filter and the relations to include. Each option is set by a chainable with-method that returns
 * the same instance. Getters turn the relations into a comma-joined list and turn the filter's
 * period bounds into ISO strings, or null when a bound is missing.
 */
package com.alsavo.imperium.head.data.remote.request

import android.text.TextUtils
import com.alsavo.imperium.head.util.toISOString

class StatisticsRequestParams {
    var userUuid: String? = null
    var relations: List<Relation>? = null

    /**
     * Joins each relation's enum name with commas, so [team, user] gives "team,user"; a null or
     * empty list gives "".
     */
    val relationsString: String
        get() {
            val relations = relations
            return if (relations == null || relations.isEmpty()) {
                ""
            } else TextUtils.join(",", relations.map { obj -> obj.name })
        }

    fun withAllRelations(): StatisticsRequestParams {
        relations = Relation.values().toList()
        return this
    }

    fun withUserUuid(userUuid: String?): StatisticsRequestParams {
        this.userUuid = userUuid
        return this
    }

    var createdAtFilter: PlacesRequestParams.TimeFilter? = null

    fun withCreatedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?): StatisticsRequestParams {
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

    fun withUserFilter(userFilter: String?): StatisticsRequestParams {
        this.userFilter = userFilter
        return this
    }

    val createdAtFieldString: String
        get() = "created_at"

    enum class Relation(val value: String) {
        team("team"),
        user("user")
    }
}
