/*
 * Callback that receives an item of type T through onSubClick.
 */
package com.alsavo.imperium.head.ui.base

interface OnSubListener<T> {
    fun onSubClick(item: T)
}
