/*
 * Reports the build flavor as constants: always release, never debug.
 */
package com.alsavo.imperium.head.util

object FlavorHelper {
    fun isDebug(): Boolean {
        return false
    }

    fun isRelease(): Boolean {
        return true
    }
}
