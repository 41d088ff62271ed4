/*
 * Lets a type expose its position as a Google Maps LatLng.
 */
package com.alsavo.imperium.head.data.model

import com.google.android.gms.maps.model.LatLng

interface ILatLng {
    val latLng: LatLng
}
