/*
 * Builds map camera updates that fit a set of points with padding. The padding goes through
 * ResourceHelper's toPx before it is used.
 */
package com.alsavo.imperium.head.util

import android.location.Location
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object GoogleMapHelper {
    val Location.latLng get() = LatLng(latitude, longitude)

    fun LatLngBounds.Builder.toCameraUpdate(): CameraUpdate {
        // The padding is fixed at 32 before conversion by toPx.
        return CameraUpdateFactory.newLatLngBounds(build(), with(ResourceHelper) { 32.toPx().toInt() })
    }

    /**
     * An empty list leaves the bounds builder with no points, and build() then throws.
     */
    fun List<LatLng>.toCameraUpdate(paddings: Int = 32): CameraUpdate {
        val boundBuilder = LatLngBounds.builder()
        forEach { boundBuilder.include(it) }
        return CameraUpdateFactory.newLatLngBounds(boundBuilder.build(), with(ResourceHelper) { paddings.toPx().toInt() })
    }
}
