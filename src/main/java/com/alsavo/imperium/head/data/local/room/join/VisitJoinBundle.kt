/*
 * Wraps a whole visit join list in one Serializable object.
 */
package com.alsavo.imperium.head.data.local.room.join

import java.io.Serializable

data class VisitJoinBundle(
    val visitJoinList: List<VisitJoin>,
) : Serializable
