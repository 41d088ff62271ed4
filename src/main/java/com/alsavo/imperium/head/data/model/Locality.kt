/*
 * Holds an address text with its latitude and longitude, mapped by Gson from the address, lat and
 * lng keys.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Locality(
  @Expose @SerializedName("address") val address: String,
  @Expose @SerializedName("lat") val lat: Double,
  @Expose @SerializedName("lng") val lng: Double,
) : Serializable
