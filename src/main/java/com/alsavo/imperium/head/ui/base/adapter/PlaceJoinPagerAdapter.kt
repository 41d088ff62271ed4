/*
 * Shows a paged list of PlaceJoin rows, each binding the place and its user's record into a
 * PlaceItemBinding layout. PagedListAdapter supplies items as pages load, onCreateViewHolder
 * always inflates a PlaceViewHolder, and bind attaches a click handler that sends the whole
 * PlaceJoin to the listener's onCardClick.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import com.alsavo.imperium.head.databinding.PlaceItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.ui.base.OnAdapterListener
import com.alsavo.imperium.head.util.ActivityHelper

class PlaceJoinPagerAdapter(private val viewModel: OnAdapterListener<PlaceJoin>) :
    PagedListAdapter<PlaceJoin, RecyclerView.ViewHolder>(
        ItemCallback<PlaceJoin>()
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as? PlaceViewHolder)?.bind(viewModel, item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PlaceViewHolder.from(parent)
    }

    class PlaceViewHolder private constructor(
        val binding: PlaceItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * getItem returns null for a placeholder position that is not loaded yet, and the row is
         * then left holding whatever it was last bound to, since nothing is cleared.
         */
        fun bind(viewModel: OnAdapterListener<PlaceJoin>, placeJoin: PlaceJoin?) {
            placeJoin?.run {
                binding.place = place
                // When userJoin is null, user is bound as null and the layout gets no user.
                binding.user = userJoin?.user
                // Inside run, this is the PlaceJoin, so the click sends the joined record, not
                // only the place.
                ActivityHelper.setOnClickListener(arrayListOf(itemView, binding.root)) { viewModel.onCardClick(this) }
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): PlaceViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = PlaceItemBinding.inflate(layoutInflater, parent, false)
                return PlaceViewHolder(binding)
            }
        }
    }
}
