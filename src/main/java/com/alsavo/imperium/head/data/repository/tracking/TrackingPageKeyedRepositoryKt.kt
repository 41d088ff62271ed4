/*
 * Holds the log tag shared by the repository's error logging.
 */
@file:JvmName("TrackingPageKeyedRepositoryKt")

package com.alsavo.imperium.head.data.repository.tracking

internal const val TAG = "TrackingPageKeyedRepository"
