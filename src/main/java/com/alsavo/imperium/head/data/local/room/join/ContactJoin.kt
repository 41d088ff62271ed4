/*
 * Wraps a contact under the "contact" JSON key and orders the wrappers by the contact's creation
 * time.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Contact
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactJoin(
    @Expose
    @SerializedName(value = "contact")
    val contact: Contact
): Comparable<ContactJoin>, Serializable {
    /**
     * Ascending order: the result is negative when this contact's created_at compares lower than
     * the other one.
     */
    override fun compareTo(other: ContactJoin): Int {
        return contact.created_at.compareTo(other.contact.created_at)
    }
}
