/*
 * Holds the optional filters for a place file request. Each with* method sets one field and
 * returns the same instance, so calls can be chained. The get*String helpers turn the stored
 * values into request strings: the relations become a comma-joined list of enum names, and the
 * created-at filter becomes ISO start and end strings taken from its period pair.
 */
package com.alsavo.imperium.head.ui.file.place

import android.text.TextUtils
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.remote.request.toPairPeriod
import com.alsavo.imperium.head.util.toISOString

class PlaceFileRequestParams {
    var relations: List<Relation>? = null

    var userUuid: String? = null

    var createdAtFilter: PlacesRequestParams.TimeFilter? = null

    var userFilter: String? = null

    val relationsString: String
        get() = if (relations.isNullOrEmpty()) {
            ""
        } else {
            // This joins each constant's name, not its value property. With all relations set, the
            // result is "team,user" in declaration order.
            TextUtils.join(",", relations!!.map { relation -> relation.name })
        }

    fun withAllRelations(): PlaceFileRequestParams {
        relations = Relation.values().toList()
        return this
    }

    fun withUserUuid(userUuid: String?): PlaceFileRequestParams {
        this.userUuid = userUuid
        return this
    }

    fun withCreatedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?): PlaceFileRequestParams {
        createdAtFilter = timeFilter
        return this
    }

    fun withUserFilter(userFilter: String?): PlaceFileRequestParams {
        this.userFilter = userFilter
        return this
    }

    fun getCreatedAtFromString(): String? =
        createdAtFilter?.toPairPeriod()?.first?.toISOString()

    fun getCreatedAtToString(): String? =
        createdAtFilter?.toPairPeriod()?.second?.toISOString()

    fun getCreatedAtFieldString(): String =
        "sdate"

    enum class Relation(val value: String) {
        team("team"),
        user("user")
    }
}
