/*
 * Reads the JSON keys error and tokens into two non-nullable fields, the second as the Tokens
 * model.
 */
package com.alsavo.imperium.head.data.remote.response

import com.alsavo.imperium.head.data.model.Tokens
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @Expose
    @SerializedName("error")
    val error: Error,
    @Expose
    @SerializedName("tokens")
    val tokens: Tokens
)
