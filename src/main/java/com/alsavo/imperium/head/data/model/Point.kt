/*
 * Wraps a latitude and longitude pair mapped by Gson and exposes it as a Google Maps LatLng
 * through ILatLng.
 */
package com.alsavo.imperium.head.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Point(
  @Expose @SerializedName("lat") val lat: Double,
  @Expose @SerializedName("lng") val lng: Double
) : Serializable, ILatLng {
  /**
   * Builds a new LatLng on each read.
   */
  override val latLng get() = LatLng(lat, lng)
}
