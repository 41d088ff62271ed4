/*
 * Describes an export as JSON-mapped data. The export, user and team UUIDs and both timestamps are
 * non-null, while the status, file details, payload and type may be null.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Sorting uses only created_at, so two exports created at the same instant compare as 0 even when
 * the data-class equals finds them different.
 */
data class Export(
    /*Export UUID*/
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    /*Export user UUID*/
    @Expose
    @SerializedName("user_uuid")
    val user_uuid: String,
    /*Export team UUID*/
    @Expose
    @SerializedName("team_uuid")
    val team_uuid: String,
    /*Export status*/
    @Expose
    @SerializedName("status")
    val status: String?,
    /*File URL*/
    @Expose
    @SerializedName("file_url")
    val file_url: String?,
    /*File name*/
    @Expose
    @SerializedName("file_name")
    val file_name: String?,
    @Expose
    @SerializedName("payload")
    val payload: Payload?,
    /*Export type*/
    @Expose
    @SerializedName("export_type")
    val export_type: String?,
    @Expose
    @SerializedName("created_at")
    val created_at: DateTime,
    @Expose
    @SerializedName("updated_at")
    val updated_at: DateTime
) : Comparable<Export>, Serializable {

    /**
     * The nested payload has its own nullable export_type, separate from the top-level field of
     * the same name.
     */
    data class Payload(
        @Expose
        @SerializedName("export_type")
        val export_type: String?
    )

    /*Exports are ordered by creation time*/
    override fun compareTo(other: Export) = created_at.compareTo(other.created_at)
}
