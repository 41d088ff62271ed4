package com.alsavo.imperium.head.data.repository.place

/**
 * Log tag; internal, so it is visible across the whole module.
 */
internal const val TAG = "PlacesPageKeyedRepository"
