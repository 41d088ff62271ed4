/*
 * Holds invite list request options: which relations to include and a sort key defaulting to
 * -created_at.
 */
package com.alsavo.imperium.head.data.repository.invite

import android.text.TextUtils

class InviteListRequestParams {

    var relations: List<Relation>? = null
    var sort = "-created_at"

    enum class Relation(val value: String) {
        team("team"),
        teamCount("teamCount"),
        user("user"),
        users("users"),
        invited("invited"),
        invitedCount("invitedCount")
        ;
    }

    /**
     * Joins enum names with commas, so [team, user] gives "team,user", while null or empty
     * relations give an empty string.
     */
    fun getRelationsString(): String {
        relations?.let {
            if (it.isNotEmpty())
                return TextUtils.join(",", it.map { r -> r.name })
        }
        return ""
    }

    /**
     * Replaces relations with every constant and returns this instance for chaining.
     */
    fun withAllRelations(): InviteListRequestParams {
        relations = Relation.values().toList()
        return this
    }

}
