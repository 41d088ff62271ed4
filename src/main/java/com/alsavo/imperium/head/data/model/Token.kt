/*
 * Pairs a token string with its expiry, read from the expireat key as an Int.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Token(
  @Expose @SerializedName("expireat") val expireAt: Int,
  @Expose @SerializedName("value") val value: String,
) : Serializable
