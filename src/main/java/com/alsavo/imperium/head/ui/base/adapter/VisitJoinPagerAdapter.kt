/*
 * Shows paged VisitJoin rows in a RecyclerView. PagedListAdapter loads items from a submitted
 * PagedList and diffs them with ItemCallback. Each row is inflated by VisitViewHolder.from and
 * filled by bind, which sets the visit, place and user variables and forwards card taps to the
 * constructor's listener.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import com.alsavo.imperium.head.databinding.VisitItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.ui.base.OnAdapterListener

class VisitJoinPagerAdapter(private val viewModel: OnAdapterListener<VisitJoin>) :
    PagedListAdapter<VisitJoin, RecyclerView.ViewHolder>(ItemCallback<VisitJoin>()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VisitViewHolder.from(parent)
    }

    /**
     * getItem returns null for a placeholder position whose page has not loaded, and bind then
     * leaves the row unchanged.
     */
    override fun onBindViewHolder(_viewHolder: RecyclerView.ViewHolder, position: Int) {
        val visit = getItem(position)
        (_viewHolder as? VisitViewHolder)?.bind(viewModel, visit)
    }

    class VisitViewHolder private constructor(val binding: VisitItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OnAdapterListener<VisitJoin>, visitJoin: VisitJoin?) {
            // Null means a placeholder; the view keeps its earlier data until the page loads and
            // the row is bound again.
            visitJoin?.let {
                binding.visit = it.visit
                binding.place = it.placeJoin?.place
                binding.user = it.userJoin?.user
                // The listener is reset on each bind, so taps report the item currently shown.
                binding.root.setOnClickListener {
                    viewModel.onCardClick(visitJoin)
                }
                // Applies bindings immediately so a recycled row shows no stale values.
                binding.executePendingBindings()
            }
        }

        companion object {
            /**
             * The inflated view is not attached; RecyclerView adds it and parent only supplies
             * layout params.
             */
            fun from(parent: ViewGroup): VisitViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                return VisitViewHolder(
                    VisitItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
        }
    }
}
