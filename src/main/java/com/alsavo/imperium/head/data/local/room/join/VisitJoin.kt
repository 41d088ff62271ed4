/*
 * Holds a Visit plus its optional place and user joins for Gson and Java serialization; both joins
 * default to null when not supplied.
 */
package com.alsavo.imperium.head.data.local.room.join

import com.alsavo.imperium.head.data.local.room.entity.Visit
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VisitJoin(
    @Expose
    @SerializedName("visit")
    val visit: Visit,
    @Expose
    @SerializedName("place")
    val placeJoin: PlaceJoin? = null,
    @Expose
    @SerializedName("user")
    val userJoin: UserJoin? = null
) : Comparable<VisitJoin>, Serializable {
    /**
     * Only visit.created_at decides the order; the place and user joins play no part in sorting.
     */
    override fun compareTo(other: VisitJoin): Int {
        return this.visit.created_at.compareTo(other.visit.created_at)
    }
}
