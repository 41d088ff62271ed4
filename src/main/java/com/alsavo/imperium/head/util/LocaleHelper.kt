/*
 * Holds a mutable locale, initially the device default, that the formatting helpers read.
 */
package com.alsavo.imperium.head.util

import java.util.Locale

object LocaleHelper {
    var locale: Locale =
        Locale.getDefault()
}
