package com.alsavo.imperium.head.ui.place.detail

/**
 * Top-level, so visible package-wide; another top-level TAG here would conflict.
 */
const val TAG = "PlaceDetailViewModel"
