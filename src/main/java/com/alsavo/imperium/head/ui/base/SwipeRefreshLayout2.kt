/*
 * Lets the pull-to-refresh gesture depend on a chosen descendant instead of the layout's direct
 * child. Once a scroll-up child is set, a pull starts refreshing only when that view can no longer
 * scroll up.
 */
package com.alsavo.imperium.head.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshLayout2 : SwipeRefreshLayout {

    private var mScrollUpChild: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Uses the configured child, if any, to decide whether the content can still scroll up
    override fun canChildScrollUp(): Boolean {
        val scrollUpChild = mScrollUpChild
        // A direction of -1 asks whether the view can scroll toward its top.
        return if (scrollUpChild != null) ViewCompat.canScrollVertically(
            scrollUpChild,
            -1
        ) else super.canChildScrollUp()
    }

    /**
     * Passing null restores the default check on the direct child.
     */
    fun setScrollUpChild(view: View?) {
        mScrollUpChild = view
    }
}
