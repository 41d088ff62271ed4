/*
 * Sets the JVM class name that holds this file's top-level TAG constant.
 */
@file:JvmName("FileCreationViewModelKt")

package com.alsavo.imperium.head.ui.file.creation

const val TAG = "PlaceDetailViewModel"
