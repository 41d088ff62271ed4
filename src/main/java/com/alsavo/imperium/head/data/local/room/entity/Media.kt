/*
 * Describes a stored file as its JSON gives it: a required url and timestamps, plus optional name,
 * type and size details. Instances order by creation time, and photo wraps the url as a Photo.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.alsavo.imperium.head.data.model.Photo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

data class Media(
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    @Expose
    @SerializedName("url")
    val url: String,
    @Expose
    @SerializedName("thumb")
    val thumb: String?,
    @Expose
    @SerializedName("collection_name")
    val collection_name: String?,
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("file_name")
    val file_name: String?,
    @Expose
    @SerializedName("mime_type")
    val mime_type: String?,
    @Expose
    @SerializedName("size")
    val size: Int?,
    @Expose
    @SerializedName("human_readable_size")
    val human_readable_size: String?,
    @Expose
    @SerializedName("created_at")
    val created_at: DateTime,
    @Expose
    @SerializedName("updated_at")
    val updated_at: DateTime
) : Comparable<Media>, Serializable {

    /**
     * Compares only created_at, so two different files created at the same instant compare as 0
     * while equals still says they differ.
     */
    override fun compareTo(other: Media) =
        created_at.compareTo(other.created_at)

    /**
     * Passes null for the first and third Photo arguments, filling only the url.
     */
    val photo
        get() = Photo(
            null,
            url,
            null
        )
}
