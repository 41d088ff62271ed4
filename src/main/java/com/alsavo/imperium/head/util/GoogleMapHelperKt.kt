/*
 * Converts a list of ILatLng items to Maps LatLng values through their latLng property.
 */
package com.alsavo.imperium.head.util

import com.alsavo.imperium.head.data.model.ILatLng
import com.google.android.gms.maps.model.LatLng

private const val TAG2 = "GoogleMapHelper"

inline fun <reified E : ILatLng> List<E>.mapToLatLngs(): List<LatLng> = map { it.latLng }
