/*
 * Declares the log tag used by the repository's error logging.
 */
@file:JvmName("FilePageKeyedRepositoryKt")

package com.alsavo.imperium.head.ui.file.place

internal const val TAG = "PlaceFilePageKeyedRepository"
