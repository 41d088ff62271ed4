/*
 * Query options for a trackings request: relations, a url, a created-at time filter and a user
 * filter. Each is set through a with-method that returns this for chaining. Getters render the
 * relations as comma-joined names and the filter's period bounds as ISO strings.
 * createdAtFieldString names the field that the time filter applies to.
 */
package com.alsavo.imperium.head.data.remote.request

import android.text.TextUtils
import com.alsavo.imperium.head.util.toISOString

class TrackingsRequestParams {
    var relations: List<Relation>? = null
    var url: String? = null

    val relationsString: String
        get() {
            val relations = relations
            return if (relations == null || relations.isEmpty()) {
                ""
            } else TextUtils.join(",", relations.map { obj -> obj.name })
        }

    fun withAllRelations(): TrackingsRequestParams {
        relations = Relation.values().toList()
        return this
    }

    fun withUrl(url: String?): TrackingsRequestParams {
        this.url = url
        return this
    }

    var createdAtFilter: PlacesRequestParams.TimeFilter? = null

    fun withCreatedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?): TrackingsRequestParams {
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

    fun withUserFilter(userFilter: String?): TrackingsRequestParams {
        this.userFilter = userFilter
        return this
    }

    val createdAtFieldString: String
        get() = "tdate"

    enum class Relation(val value: String) {
        team("team"),
        teamCount("teamCount"),
        user("user"),
        userCount("userCount")
    }
}
