/*
 * Holds only a team title, mapped by Gson and Java-serializable, and orders by that title.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TeamCreation (
    @Expose @SerializedName("title") val title: String
    ) : Comparable<TeamCreation>, Serializable {
    /**
     * Case-sensitive order by UTF-16 code unit, so "Zeta" sorts before "alpha".
     */
    override fun compareTo(other: TeamCreation): Int {
        return title.compareTo(other.title)
    }
}
