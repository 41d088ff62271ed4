/*
 * Declares a file-private log tag that no other file can see.
 */
package com.alsavo.imperium.head.data.repository.waypoints

private const val TAG = "WaypointsRepository"
