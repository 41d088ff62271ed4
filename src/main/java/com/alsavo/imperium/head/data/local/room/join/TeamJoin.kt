/*
 * Combines a team with its optional member list, a single user and a user count for Gson
 * serialization. The optional fields default to null, so only the team is required.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Team
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TeamJoin(
    @Expose
    @SerializedName("team")
    val team: Team,
    @Expose
    @SerializedName("users")
    val users: List<UserJoin>? = null,
    @Expose
    @SerializedName("user")
    val userJoin: UserJoin? = null,
    @Expose
    @SerializedName("user_count")
    val user_count: Int? = null
) : Comparable<TeamJoin>, Serializable {
    /**
     * Sorts ascending by the team's created_at, ignoring users and user_count.
     */
    override fun compareTo(other: TeamJoin): Int {
        return team.created_at.compareTo(other.team.created_at)
    }

}
