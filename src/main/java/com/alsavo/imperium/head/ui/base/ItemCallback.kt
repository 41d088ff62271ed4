/*
 * Compares list items for DiffUtil purely by equals, so the identity and content checks agree.
 */
package com.alsavo.imperium.head.ui.base

import androidx.recyclerview.widget.DiffUtil

class ItemCallback<T> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem?.equals(newItem) == true
    }
}
