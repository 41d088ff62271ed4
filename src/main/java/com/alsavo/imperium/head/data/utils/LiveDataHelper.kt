/*
 * Declares an empty class; the LiveData helpers are top-level extension functions.
 */
package com.alsavo.imperium.head.data.utils

class LiveDataHelper {
}
