/*
 * Shows paged `TrackingJoin` rows, each bound to `TrackingItemBinding` with the tracking record
 * and its joined user. Row taps go to the `OnAdapterListener` passed in. Items can be null while
 * their page has not loaded.
 */
package com.alsavo.imperium.head.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import com.alsavo.imperium.head.databinding.TrackingItemBinding

class TrackingJoinPagedAdapter(private val viewModel: OnAdapterListener<TrackingJoin>) :
    PagedListAdapter<TrackingJoin, RecyclerView.ViewHolder>(ItemCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as? TeamViewHolder)?.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TeamViewHolder.from(parent)
    }

    class TeamViewHolder private constructor(val binding: TrackingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OnAdapterListener<TrackingJoin>, trackingJoin: TrackingJoin?) {
            trackingJoin?.let {
                binding.tracking = trackingJoin.tracking
                // The user is null when the tracking has no joined userJoin.
                binding.user = it.userJoin?.user
                binding.root.setOnClickListener {
                    // The listener receives the whole TrackingJoin captured at bind time.
                    viewModel.onCardClick(trackingJoin)
                }
                // Applies the bound values immediately so a recycled row does not show stale data.
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): TeamViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = TrackingItemBinding.inflate(
                    inflater,
                    parent, false
                )
                return TeamViewHolder(binding)
            }
        }
    }
}
