/*
 * Gives fragments their host as MainActivity, or null otherwise.
 */
package com.alsavo.imperium.head.ui.base

import com.alsavo.imperium.head.ui.main.MainActivity

abstract class HeadFragment : BaseFragment() {

    val mainActivity: MainActivity?
        get() = activity as? MainActivity
}
