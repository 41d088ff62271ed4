/*
 * Inflates a layout with this ViewGroup as parent for layout params, not attaching it unless
 * asked.
 */
@file:JvmName("SelectionDialogKt")

package com.alsavo.imperium.head.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
