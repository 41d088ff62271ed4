/*
 * Options for a teams request: withAllRelations selects every Relation constant, and
 * relationsString joins their names into "users,user,userCount", or returns "" when the list is
 * null or empty.
 */
package com.alsavo.imperium.head.data.remote.request

import android.text.TextUtils

class TeamsRequestParams {

    var relations: List<Relation>? = null

    val relationsString: String
        get() {
            val relations = relations
            return if (relations == null || relations.isEmpty()) "" else TextUtils.join(
                ",",
                relations.map { obj -> obj.name }
            )
        }

    fun withAllRelations(): TeamsRequestParams {
        relations = Relation.values().toList()
        return this
    }

    enum class Relation(val value: String) {
        users("users"),
        user("user"),
        userCount("userCount")
    }
}
