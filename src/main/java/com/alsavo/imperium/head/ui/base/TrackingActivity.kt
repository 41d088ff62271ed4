/*
 * Open MainActivity subclass with no members of its own.
 */
package com.alsavo.imperium.head.ui.base

import com.alsavo.imperium.head.ui.main.MainActivity

open class TrackingActivity : MainActivity() {

}
