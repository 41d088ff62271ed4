/*
 * Wraps an export under the "export" JSON key and orders the wrappers by Export's own ordering.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Export
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlaceFileJoin (

        @Expose
        @SerializedName(value = "export")
        val export: Export
): Comparable<PlaceFileJoin>, Serializable{
        /**
         * Returns Export.compareTo's result unchanged, so Export alone decides order and ties.
         */
        override fun compareTo(other: PlaceFileJoin): Int {
                return export.compareTo(other.export)
        }
}
