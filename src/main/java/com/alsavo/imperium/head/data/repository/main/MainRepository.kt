package com.alsavo.imperium.head.data.repository.main

/**
 * Log tag; private, so it is visible only in this file.
 */
private const val TAG = "MainRepository"
