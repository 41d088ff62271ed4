/*
 * Wraps an invite with its optional user and orders the wrappers by the invite's creation time.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Invite
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InviteJoin(
    @Expose
    @SerializedName(value = "invite")
    val invite: Invite,

    @Expose
    @SerializedName(value = "user")
    val userJoin: UserJoin?
): Serializable, Comparable<InviteJoin>{
    /**
     * Ascending by invite.created_at. The user plays no part, so equal timestamps tie.
     */
    override fun compareTo(other: InviteJoin): Int {
        return invite.created_at.compareTo(other.invite.created_at)
    }
}
