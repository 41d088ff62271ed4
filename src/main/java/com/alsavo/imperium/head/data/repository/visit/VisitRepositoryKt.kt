package com.alsavo.imperium.head.data.repository.visit

/**
 * File-private log tag, separate from the TAG in other files.
 */
private const val TAG = "VisitsRepository"
