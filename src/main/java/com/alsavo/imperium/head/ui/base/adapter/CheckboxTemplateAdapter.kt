/*
 * Shows AvailableAnswerJoin rows as checkable answer items and reports taps to the listener passed
 * in. The adapter inflates one AnswerCreationViewHolder per row through from, and bind copies the
 * answer and its checked flag into the data binding. A tap on the row or its label writes the
 * binding's checked value back into the item itself, then hands that same item to
 * onAvailableAnswerClick.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.AvailableAnswerJoin
import com.alsavo.imperium.head.databinding.AnswerCreationItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.util.ActivityHelper

class CheckboxTemplateAdapter(private val viewModel: OnCheckboxTemplateAdapterListener) :
	ListAdapter<AvailableAnswerJoin, RecyclerView.ViewHolder>(ItemCallback()) {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = getItem(position)
		(holder as? AnswerCreationViewHolder)?.bind(viewModel, item)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		return AnswerCreationViewHolder.from(parent)
	}


	class AnswerCreationViewHolder private constructor(val binding: AnswerCreationItemBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(viewModel: OnCheckboxTemplateAdapterListener, availableAnswer: AvailableAnswerJoin?) {
			availableAnswer?.let { _availableAnswer ->
				binding.availableAnswer = _availableAnswer.available_answer
				// This resets on every bind, so a reused holder never keeps the previous row's
				// tick. The item's checked flag is read back here.
				binding.checked = _availableAnswer.checked

				ActivityHelper.setOnClickListener(
					arrayListOf(
						binding.root,
						binding.labelCheck
					)
				) {
					// binding.checked is read when the tap runs, not when the row was bound, and a
					// null value is stored as false.
					_availableAnswer.checked = binding.checked ?: false
					viewModel.onAvailableAnswerClick(_availableAnswer)
				}

				binding.executePendingBindings()
			}
		}

		companion object {
			/**
			 * Passing false for attachToRoot leaves adding the row view to the parent to
			 * RecyclerView.
			 */
			fun from(parent: ViewGroup): AnswerCreationViewHolder {
				val layoutInflater = LayoutInflater.from(parent.context)
				return AnswerCreationViewHolder(
					AnswerCreationItemBinding.inflate(
						layoutInflater,
						parent, false
					)
				)
			}
		}
	}

	interface OnCheckboxTemplateAdapterListener {
		fun onAvailableAnswerClick(item: AvailableAnswerJoin)
	}
}
