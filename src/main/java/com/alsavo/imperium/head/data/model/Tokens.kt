/*
 * Groups the access and refresh tokens, each a Token, as read by Gson from one JSON object.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Tokens(
  @Expose @SerializedName("accessToken") val accessToken: Token,
  @Expose @SerializedName("refreshToken") val refreshToken: Token
) : Serializable
