/*
 * Describes a paged JSON envelope. It holds a generic data payload, optional links and meta
 * blocks, and a label. Gson annotations bind each field to its JSON key.
 */
package com.alsavo.imperium.head.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * T is whatever payload type the caller asks for; links, meta and label are nullable.
 */
data class Body2<T>(
    @SerializedName("data")
    @Expose
    val data: T,
    @SerializedName("links")
    @Expose
    val links: Links?,
    @SerializedName("meta")
    @Expose
    val meta: Meta?,
    @SerializedName("label")
    @Expose
    val label: String?
) {
    /**
     * These are page URLs; only first is non-nullable.
     */
    data class Links(
        @SerializedName("first")
        @Expose
        val first: String,
        @SerializedName("last")
        @Expose
        val last: String?,
        @SerializedName("prev")
        @Expose
        val prev: String?,
        @SerializedName("next")
        @Expose
        val next: String?
    )

    /**
     * This is page numbering; only current_page is required.
     */
    data class Meta(
        @SerializedName("current_page")
        @Expose
        val current_page: Int,
        @SerializedName("from")
        @Expose
        val from: Int?,
        @SerializedName("path")
        @Expose
        val path: String?,
        @SerializedName("per_page")
        @Expose
        val per_page: Int?,
        @SerializedName("to")
        @Expose
        val to: Int?
    )
}
