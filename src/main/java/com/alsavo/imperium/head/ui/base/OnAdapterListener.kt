/*
 * Callback for a click on an adapter card, receiving that card's item.
 */
package com.alsavo.imperium.head.ui.base

interface OnAdapterListener<T> {
    fun onCardClick(item: T)
}
