/*
 * Shows LabelJoin rows as checkable labels whose checked state belongs to the listener, not to the
 * items. bind asks getCheck for each label's state every time a row is bound, so a reused holder
 * shows the listener's current answer. A tap reports the label and the binding's checked value to
 * onLabelJoinClick.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.alsavo.imperium.head.databinding.LabelItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.util.ActivityHelper

class LabelJoinAdapter(private val viewModel: OnLabelJoinAdapterListener) :
	ListAdapter<LabelJoin, RecyclerView.ViewHolder>(ItemCallback()) {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = getItem(position)
		(holder as? LabelJoinViewHolder)?.bind(viewModel, item)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		return LabelJoinViewHolder.from(parent)
	}

	class LabelJoinViewHolder private constructor(val binding: LabelItemBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(viewModel: OnLabelJoinAdapterListener, labelJoin: LabelJoin?) {
			labelJoin?.let { lj ->
				binding.label = lj.label
				// The item carries no flag of its own here, and nothing is written back into lj.
				binding.checked = viewModel.getCheck(lj)

				ActivityHelper.setOnClickListener(
					arrayListOf(
						binding.root,
						binding.labelCheck
					)
				) {
					// binding.checked is read when the tap runs, and null is sent as false. The
					// next bind shows whatever getCheck returns then.
					viewModel.onLabelJoinClick(lj, binding.checked ?: false)
				}

				binding.executePendingBindings()
			}
		}

		companion object {
			fun from(parent: ViewGroup): LabelJoinViewHolder {
				val layoutInflater = LayoutInflater.from(parent.context)
				return LabelJoinViewHolder(
					LabelItemBinding.inflate(
						layoutInflater,
						parent, false
					)
				)
			}
		}
	}

	interface OnLabelJoinAdapterListener {
		fun onLabelJoinClick(labelJoin: LabelJoin, checked: Boolean)
		fun getCheck(labelJoin: LabelJoin): Boolean
	}

}
