/*
 * Shows paged `TeamJoin` rows, where `getItem` may return null for positions that have not loaded
 * yet. Each bound row takes the team and a checked flag from `TeamListViewModel`. Clicks go to
 * `onCardClick` through `ActivityHelper`.
 */
package com.alsavo.imperium.head.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.TeamJoin
import com.alsavo.imperium.head.databinding.TeamItemBinding
import com.alsavo.imperium.head.ui.team.list.TeamListViewModel
import com.alsavo.imperium.head.util.ActivityHelper

class TeamJoinPagedAdapter(private val viewModel: TeamListViewModel) :
    PagedListAdapter<TeamJoin, RecyclerView.ViewHolder>(ItemCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With paging placeholders this can be null, and bind then leaves the row unchanged.
        val item = getItem(position)
        (holder as? TeamViewHolder)?.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TeamViewHolder.from(parent)
    }

    class TeamViewHolder private constructor(val binding: TeamItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: TeamListViewModel, item: TeamJoin?) {
            item?.let {
                binding.team = it.team
                // The checked state is read only when the row is bound, so a change in the view
                // model shows only after the row is bound again.
                binding.checked = viewModel.isChecked(item)
                // itemView is binding.root here, so both list entries refer to the same view.
                ActivityHelper.setOnClickListener(arrayListOf(itemView, binding.root)) {
                    viewModel.onCardClick(item)
                }
                // Flushes the team and checked values immediately so a recycled row does not
                // briefly show another team.
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): TeamViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = TeamItemBinding.inflate(
                    inflater,
                    parent, false
                )
                return TeamViewHolder(
                    binding
                )
            }
        }
    }
}
