/*
 * Bundles a place being created with the contacts and visits to create alongside it, under the
 * JSON keys "place", "contacts" and "visits".
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Either list may be null when a place is created without contacts or visits.
 */
data class PlaceCreationWithRelations (
    @Expose @SerializedName("place")
    val placeCreation: PlaceCreation,
    @Expose @SerializedName("contacts")
    val contactCreation: MutableList<ContactCreation>?,
    @Expose @SerializedName("visits")
    val visitCreationList: MutableList<VisitCreation>?
    ): Serializable
