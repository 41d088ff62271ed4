/*
 * Reads team_uuid and token as required strings. It also reads current_user, which may be null,
 * into the userJoin property of type UserJoin.
 */
package com.alsavo.imperium.head.data.remote.response

import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenBody(
    @Expose
    @SerializedName("team_uuid")
    val team_uuid: String,
    @Expose
    @SerializedName("token")
    val token: String,
    @Expose
    @SerializedName("current_user")
    val userJoin: UserJoin?
)
