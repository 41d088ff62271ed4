package com.alsavo.imperium.head.util

/**
 * The object holds no adapters; the suppression silences unused warnings.
 */
@Suppress("unused")
object BindingAdapters {
}
