/*
 * Declares a private log tag constant for this fragment's file.
 */
package com.alsavo.imperium.head.ui.last.known.location

private const val TAG = "LastKnownLocationFragment"
