/*
 * Declares an empty BindingAdapters object with no members.
 */
package com.alsavo.imperium.head.ui.base.util

object BindingAdapters {
}
