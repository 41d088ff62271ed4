/*
 * Carries a visit's uuid, location, place uuid and creation time as one immutable value, which
 * Gson maps to snake_case JSON keys and Java serialization can also write.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

data class VisitCreation(

    @Expose
    @SerializedName(value = "uuid")
    val uuid: String,

    @Expose
    @SerializedName(value = "location")
    val location: Location3,

    @Expose
    @SerializedName(value = "place_uuid")
    val place_uuid: String,

    @Expose
    @SerializedName(value = "created_at")
    val created_at: DateTime
): Serializable
