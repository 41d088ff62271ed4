package com.alsavo.imperium.head.ui.tracking.detail

/**
 * Log tag; it reads TrackingMapFragment, not this file's name.
 */
private const val TAG = "TrackingMapFragment"
