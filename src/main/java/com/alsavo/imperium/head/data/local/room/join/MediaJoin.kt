/*
 * Wraps a media item under the "media" JSON key and orders the wrappers by the media's creation
 * time.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Media
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaJoin(
    @Expose
    @SerializedName(value = "media")
    val media: Media
): Serializable, Comparable<MediaJoin> {
    /**
     * Ascending by media.created_at. Equal timestamps compare as 0.
     */
    override fun compareTo(other: MediaJoin): Int {
        return media.created_at.compareTo(other.media.created_at)
    }

}
