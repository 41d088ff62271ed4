/*
 * Selection dialog callbacks with empty default bodies, so implementers override only what they
 * need.
 */
package com.alsavo.imperium.head.ui.base

interface OnSelectionDialogListener {
    fun onSelect(position: Int, item: String) {}
    fun onDismiss() {}
}
