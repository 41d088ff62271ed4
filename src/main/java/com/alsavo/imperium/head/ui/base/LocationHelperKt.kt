/*
 * Converts Android Location and Maps LatLng values into the app's Location2, Location3,
 * LastLocation and Waypoint types, and formats a location as text.
 */
@file:JvmName("LocationHelperKt")

package com.alsavo.imperium.head.ui.base

import android.location.Location
import com.alsavo.imperium.head.data.local.room.entity.Location2
import com.alsavo.imperium.head.data.local.room.entity.Location3
import com.alsavo.imperium.head.data.model.Waypoint
import com.alsavo.imperium.head.data.remote.response.LastLocation
import com.google.android.gms.maps.model.LatLng
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

private const val TAG = "LocationHelper"

fun Location.formatString(): String {
    // Uses default Double formatting, so latitude 52.5 and longitude 13.4 become "52.5,13.4".
    return "$latitude,$longitude"
}

fun LatLng.toLocation2(): Location2 {

    // Stamped with the current time in the default time zone; the remaining Location2 fields get
    // fixed zero and empty values.
    val dateTime = DateTime.now()

    return Location2(
        latitude,
        longitude,
        0.0,
        0,
        "",
        dateTime
    )
}

fun LatLng.toLocation3(): Location3 {
    return Location3(latitude, longitude)
}

fun Location.toLocation2(): Location2 {
    val dateTime = DateTime.now()

    return Location2(
        latitude,
        longitude,
        0.0,
        0,
        "",
        dateTime
    )
}

fun Location.toLocation3(): Location3 {
    return Location3(latitude, longitude)
}

fun Location.toLastLocation(): LastLocation {
    return LastLocation(
        latitude,
        longitude,
        speed.toDouble(),
        null
    )
}

fun Location.toWaypoint(label: String): Waypoint {
    val dateTimeZone = DateTimeZone.UTC
    // Unlike toLocation2, this timestamp is taken in UTC; the first Waypoint argument is passed as
    // 0L.
    val dateTime = DateTime.now(dateTimeZone)
    return Waypoint(
        0L,
        label,
        latitude,
        longitude,
        speed.toDouble(),
        dateTime
    )
}
