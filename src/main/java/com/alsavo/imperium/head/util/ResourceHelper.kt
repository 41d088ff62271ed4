/*
 * Int.toPx multiplies by the system display density: 8 at 2.0 gives 16f.
 */
package com.alsavo.imperium.head.util

import android.content.res.Resources

object ResourceHelper {

    fun Int.toPx(): Float = this * Resources.getSystem().displayMetrics.density
}
