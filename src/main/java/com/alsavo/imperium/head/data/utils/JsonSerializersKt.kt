/*
 * Declares the log tag under which the JsonSerializers enum readers report errors.
 */
@file:JvmName("JsonSerializersKt")

package com.alsavo.imperium.head.data.utils

const val TAG = "JsonSerializers"
