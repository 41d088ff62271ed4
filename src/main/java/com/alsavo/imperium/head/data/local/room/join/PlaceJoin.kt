/*
 * Holds a place together with its optional user, photos, labels, contacts and media under the
 * serialized names Gson reads and writes. Instances sort by the place's creation time, and helper
 * methods build photo and contact views from the media and contact lists.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Contact
import com.alsavo.imperium.head.data.local.room.entity.Place
import com.alsavo.imperium.head.data.model.Photo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlaceJoin(
    @Expose
    @SerializedName("place")
    val place: Place,
    @Expose
    @SerializedName("user")
    val userJoin: UserJoin? = null,
    @Expose
    @SerializedName("photos")
    val photos: List<Photo>? = null,
    @Expose
    @SerializedName("labels")
    val labelJoinList: List<LabelJoin>?,
    @Expose
    @SerializedName("contacts")
    val contactJoinList: List<ContactJoin>?,
    @Expose
    @SerializedName("media")
    val mediaJoinList: List<MediaJoin>?
) : Comparable<PlaceJoin>, Serializable {

    /**
     * Photos come only from the media entries, each built from its thumb and url with null as the
     * third argument. The separate photos field is not used here. A null media list yields an
     * empty list.
     */
    fun getPhotoList(): List<Photo> {
        return mediaJoinList?.map { Photo(it.media.thumb, it.media.url, null) }?.toMutableList()
            ?: mutableListOf()
    }

    override fun compareTo(other: PlaceJoin): Int {
        return place.created_at.compareTo(other.place.created_at)
    }

    /**
     * Each getter returns the first contact of its type. It returns null when the contact list is
     * null or has no match.
     */
    fun getName() =
        contactJoinList?.firstOrNull {  it.contact.type == Contact.Type.NAME }?.contact
    fun getPosition() =
        contactJoinList?.firstOrNull { it.contact.type == Contact.Type.POSITION }?.contact
    fun getPhone() =
        contactJoinList?.firstOrNull { it.contact.type == Contact.Type.PHONE }?.contact
}
