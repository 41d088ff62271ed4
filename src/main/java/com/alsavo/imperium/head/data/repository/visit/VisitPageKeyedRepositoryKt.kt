package com.alsavo.imperium.head.data.repository.visit

/**
 * Private to this file, so it cannot clash with other file-level TAG constants.
 */
private const val TAG = "VisitPageKeyedRepository"
