/*
 * Holds the log tag used by the CoroutinesHelper catch helpers.
 */
package com.alsavo.imperium.head.util

internal val TAG1 = "CoroutinesHelper"
