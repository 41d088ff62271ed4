/*
 * Shows `UserJoin` rows through a `ListAdapter`, which diffs each submitted list using
 * `ItemCallback`. Every row inflates `ManagerHorizontalItemBinding` and displays the joined user.
 * A tap on a row hands the whole `UserJoin` to `HomeViewModel.onSubClick`.
 */
package com.alsavo.imperium.head.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.databinding.ManagerHorizontalItemBinding
import com.alsavo.imperium.head.ui.home.HomeViewModel

class SubAdapter(private val viewModel: HomeViewModel) :
    ListAdapter<UserJoin, RecyclerView.ViewHolder>(ItemCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as? ManagerHorizontalViewHolder)?.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ManagerHorizontalViewHolder.from(parent)
    }

    class ManagerHorizontalViewHolder private constructor(val binding: ManagerHorizontalItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(viewModel: HomeViewModel, user: UserJoin?) {
            // A null item leaves the holder's earlier binding and click listener in place.
            user?.let {
                binding.user = it.user
                binding.root.setOnClickListener {
                    viewModel.onSubClick(user)
                }
                // Applies the new binding values now instead of on the next frame, so a recycled
                // row does not briefly show the previous user.
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): ManagerHorizontalViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ManagerHorizontalItemBinding.inflate(
                    inflater,
                    parent, false
                )
                return ManagerHorizontalViewHolder(
                    binding
                )
            }
        }
    }
}
