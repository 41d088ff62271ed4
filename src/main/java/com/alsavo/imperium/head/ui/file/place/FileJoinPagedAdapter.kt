/*
 * Shows paged place-file join rows in a RecyclerView, each as a PlaceFileItemBinding card.
 * onCreateViewHolder always inflates a JoinViewHolder, and onBindViewHolder gives it the item at
 * the position together with the listener. bind sets the binding's export value and sends clicks
 * on the row to onJoinClick.
 */
package com.alsavo.imperium.head.ui.file.place

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.PlaceFileJoin
import com.alsavo.imperium.head.databinding.PlaceFileItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.util.ActivityHelper

class FileJoinPagedAdapter(private val viewModel: OnPlaceFileJoinAdapterListener) :
    PagedListAdapter<PlaceFileJoin, RecyclerView.ViewHolder>(ItemCallback()) {

    interface OnPlaceFileJoinAdapterListener {
        fun onJoinClick(placeFileJoin: PlaceFileJoin)
    }

    override fun onBindViewHolder(_viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The safe cast always succeeds because onCreateViewHolder creates only JoinViewHolder,
        // while getItem can return null for a PagedList placeholder, which bind then skips.
        val holder = _viewHolder as? JoinViewHolder
        holder?.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        JoinViewHolder.from(parent)

    class JoinViewHolder private constructor(val binding: PlaceFileItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OnPlaceFileJoinAdapterListener, placeFileJoin: PlaceFileJoin?) {
            placeFileJoin?.let {
                with(binding) {
                    // The same handler goes on the item view, the card and its linear layout, so a
                    // click on any of them reports this row's join.
                    ActivityHelper.setOnClickListener(
                        arrayListOf<View>(
                            itemView,
                            fileCard,
                            fileLinear
                        )
                    ) { viewModel.onJoinClick(placeFileJoin) }
                    this.export = it.export
                    // Applies the export value right away instead of on the next frame, so a
                    // recycled row does not briefly show the previous item.
                    executePendingBindings()
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): JoinViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = PlaceFileItemBinding.inflate(layoutInflater, parent, false)
                return JoinViewHolder(binding)
            }
        }
    }
}
