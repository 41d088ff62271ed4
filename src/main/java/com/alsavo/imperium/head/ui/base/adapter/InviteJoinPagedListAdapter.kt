/*
 * Shows paged InviteJoin rows as invite cards through the generic OnAdapterListener. bind puts the
 * join's invite into the data binding and sends the whole InviteJoin to onCardClick when the card
 * or its container is tapped.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.InviteJoin
import com.alsavo.imperium.head.databinding.InviteItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.ui.base.OnAdapterListener
import com.alsavo.imperium.head.util.ActivityHelper

class InviteJoinPagedListAdapter(private val viewModel: OnAdapterListener<InviteJoin>) :
	PagedListAdapter<InviteJoin, RecyclerView.ViewHolder>(ItemCallback()) {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// This is null for a placeholder row of the paged list, and bind then skips the row.
		val item = getItem(position)
		(holder as? InviteViewHolder)?.bind(viewModel, item)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		return InviteViewHolder.from(parent)
	}

	class InviteViewHolder private constructor(val binding: InviteItemBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(viewModel: OnAdapterListener<InviteJoin>, inviteJoin: InviteJoin?) {
			inviteJoin?.let {

				ActivityHelper.setOnClickListener(
					arrayListOf(
						itemView,
						binding.constraintContainer
					)
				) {
					// The listener gets the whole join, not just the invite bound for display.
					viewModel.onCardClick(inviteJoin)
				}

				binding.invite = inviteJoin.invite

				binding.executePendingBindings()
			}
		}

		companion object {
			fun from(parent: ViewGroup): InviteViewHolder {
				val layoutInflater = LayoutInflater.from(parent.context)
				// With attachToRoot false, RecyclerView adds the row view to the parent itself.
				return InviteViewHolder(InviteItemBinding.inflate(layoutInflater, parent, false))
			}
		}
	}
}
