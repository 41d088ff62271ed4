package com.alsavo.imperium.head.data.repository.place

/**
 * Log tag; private, so it is visible only in this file.
 */
private const val TAG = "MainRepository"
