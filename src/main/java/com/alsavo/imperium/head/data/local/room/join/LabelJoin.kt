/*
 * Wraps a model-layer Label under the "label" JSON key and orders the wrappers by the label's
 * creation time.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.model.Label
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LabelJoin (
    @Expose
    @SerializedName("label")
    val label: Label
): Comparable<LabelJoin>, Serializable {
    /**
     * Ascending order: the label with the lower created_at sorts first.
     */
    override fun compareTo(other: LabelJoin): Int {
        return label.created_at.compareTo(other.label.created_at)
    }
}
