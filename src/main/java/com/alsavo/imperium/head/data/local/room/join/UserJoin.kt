/*
 * Wraps a User under the "user" JSON key and sorts wrappers by the user's created_at.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.User
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserJoin(
    @Expose
    @SerializedName("user")
    val user: User
) : Comparable<UserJoin>, Serializable {
    override fun compareTo(other: UserJoin): Int {
        // Ascending order; two users with equal created_at compare as 0.
        return this.user.created_at.compareTo(other.user.created_at)
    }
}
