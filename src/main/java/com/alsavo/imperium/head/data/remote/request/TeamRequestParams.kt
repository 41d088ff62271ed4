/*
 * Chainable options for a team request that choose which relations to include and join their enum
 * names with commas, or return "" when none are set.
 */
package com.alsavo.imperium.head.data.remote.request

import android.text.TextUtils

class TeamRequestParams {
    var relations: List<Relation>? = null

    val relationsString: String
        get() {
            val relations = relations
            return if (relations == null || relations.isEmpty()) {
                ""
            } else TextUtils.join(",", relations.map { obj -> obj.name })
        }

    fun withAllRelations(): TeamRequestParams {
        relations = Relation.values().toList()
        return this
    }

    fun withUsers(): TeamRequestParams {
        // Replaces the list with users alone, so relationsString gives "users".
        relations = arrayListOf(Relation.users)
        return this
    }

    enum class Relation(val value: String) {
        users("users"),
        user("user"),
        userCount("userCount")
    }
}
