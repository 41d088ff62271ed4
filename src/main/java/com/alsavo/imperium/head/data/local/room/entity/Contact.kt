/*
 * Models a contact entry for Gson: a title and description tagged with a Type, an is_shared flag
 * kept as text, and timestamps where only deleted_at may be null. Entries are ordered by creation
 * time.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

data class Contact(
    @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("description") val description: String,
    @Expose @SerializedName("is_shared") val is_shared: String,
    @Expose @SerializedName("type") val type: Type,
    @Expose @SerializedName("user_uuid") val user_uuid: String,
    @Expose @SerializedName("created_at") val created_at: DateTime,
    @Expose @SerializedName("updated_at") val updated_at: DateTime,
    @Expose @SerializedName("deleted_at") val deleted_at: DateTime?
) : Comparable<Contact>, Serializable {

    /**
     * Joda compares the instants, so sorting puts the oldest entry first, and equal times give 0.
     */
    override fun compareTo(other: Contact): Int = created_at.compareTo(other.created_at)

    /**
     * value holds each constant's lowercase text; for example, PHONE has "phone".
     */
    enum class Type(val value: String) {
        TEXT("text"),
        PHONE("phone"),
        ADDRESS("address"),
        EMAIL("email"),
        NAME("name"),
        POSITION("position"),
        URL("url");
    }
}
