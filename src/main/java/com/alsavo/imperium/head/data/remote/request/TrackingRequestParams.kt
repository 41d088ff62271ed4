/*
 * Options for a tracking request whose with-methods replace the relations list and whose
 * relationsString joins the enum names with commas, or gives "" when none are set.
 */
package com.alsavo.imperium.head.data.remote.request

import android.text.TextUtils

class TrackingRequestParams {
    var relations: List<Relation>? = null

    val relationsString: String
        get() {
            val relations = relations
            return if (relations == null || relations.isEmpty()) {
                ""
            } else TextUtils.join(",", relations.map { obj -> obj.name })
        }

    fun withUsers(): TrackingRequestParams {
        relations = arrayListOf(Relation.user)
        return this
    }

    fun withAllRelations(): TrackingRequestParams {
        // Selects only user and visits, so relationsString gives "user,visits" rather than every
        // Relation constant.
        relations = arrayListOf(Relation.user, Relation.visits)
        return this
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
        surveysCount("surveysCount")
    }
}
