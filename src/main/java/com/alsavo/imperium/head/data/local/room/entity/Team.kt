/*
 * Holds a team record filled by Gson from snake_case JSON keys, and can be Java-serialized; teams
 * order by creation time.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class Team(
    @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("description")val description: String,
    @Expose @SerializedName("user_uuid")val user_uuid: String,
    @Expose @SerializedName("created_at")val created_at: DateTime,
    @Expose @SerializedName("updated_at")val updated_at: DateTime,
    @Expose @SerializedName("deleted_at")val deleted_at: DateTime?,
    ) : Comparable<Team>, Serializable{
    /**
     * Ascending by created_at: an earlier team gets a negative result and sorts first, and equal
     * instants give 0.
     */
    override fun compareTo(other: Team): Int {
        return  created_at.compareTo(other.created_at)
    }
}
