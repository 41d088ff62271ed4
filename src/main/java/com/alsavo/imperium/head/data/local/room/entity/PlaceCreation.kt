/*
 * The JSON shape sent when creating a place. It carries only the fields the client chooses, with
 * no distance, visit, user, team or deletion data, and it takes a Location3 for its location.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

/**
 * No Entity annotation, so Room does not store this class; it serves only Gson and Java
 * serialization.
 */
data class PlaceCreation (
    @Expose @SerializedName("uuid")
    val uuid: String,
    @Expose @SerializedName("title")
    val title: String,
    @Expose @SerializedName("description")
    val description: String,
    @Expose @SerializedName("location")
    val location: Location3,
    @Expose @SerializedName("radius")
    val radius: Int,
    @Expose @SerializedName("address")
    val address: String,
    @Expose @SerializedName("created_at")
    val created_at: DateTime,
    @Expose @SerializedName("updated_at")
    val updated_at: DateTime
) : Serializable
