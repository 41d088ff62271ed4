/*
 * Shows a list of UserJoin rows, each bound to its user through data binding, and reports a tapped
 * row to the listener passed in. ItemCallback is handed to ListAdapter as the diff callback for
 * submitted lists.
 */
package com.alsavo.imperium.head.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.databinding.VisitorItemBinding

class VisitorAdapter(private val viewModel: OnAdapterListener<UserJoin>) : ListAdapter<UserJoin, RecyclerView.ViewHolder>(ItemCallback<UserJoin>()) {
    class VisitorViewHolder private constructor(val binding: VisitorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OnAdapterListener<UserJoin>, userJoin: UserJoin?) {
            // A null item leaves the holder as it was last bound, including its old click
            // listener.
            if (userJoin != null) {
                binding.user = userJoin.user
                binding.root.setOnClickListener {
                    viewModel.onCardClick(userJoin)
                }
                // Applies the new user at once rather than on the next frame, so the row is not
                // drawn with stale values.
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): VisitorViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = VisitorItemBinding.inflate(layoutInflater, parent, false)
                return VisitorViewHolder(binding)
            }
        }
    }

    /**
     * The as? cast skips holders of any other type without failing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? VisitorViewHolder)?.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = VisitorViewHolder.from(parent)
}
