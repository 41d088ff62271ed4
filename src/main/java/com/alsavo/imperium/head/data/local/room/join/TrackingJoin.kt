/*
 * Pairs a tracking record with its optional user for Gson serialization. Unlike the other joins it
 * defines no ordering.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.model.Tracking
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackingJoin(
    @Expose
    @SerializedName("tracking")
    val tracking: Tracking,
    @Expose
    @SerializedName("user")
    val userJoin: UserJoin?
) : Serializable
