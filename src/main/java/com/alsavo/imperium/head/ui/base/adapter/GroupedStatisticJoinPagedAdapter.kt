/*
 * Shows paged GroupedStatisticJoin rows, each a user with counts of places created, places
 * visited, answers created and media created. bind sets the statistic and the user on the data
 * binding and fills each count's unit label with the plural form that matches that count. Tapping
 * anywhere on the row passes the whole join to onPlaceCreatedSelected.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.GroupedStatisticJoin
import com.alsavo.imperium.head.databinding.GroupedStatisticItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.util.ActivityHelper

class GroupedStatisticJoinPagedAdapter(private val viewModel: OnGroupedStatisticJoinAdapterListener) :
	PagedListAdapter<GroupedStatisticJoin, RecyclerView.ViewHolder>(ItemCallback()) {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// With placeholders enabled a paged list yields null for rows not yet loaded; bind then
		// does nothing and the holder keeps the views it already had.
		val item = getItem(position)
		(holder as? SurveyViewHolder)?.bind(viewModel, item)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		return SurveyViewHolder.from(
			parent
		)
	}

	class SurveyViewHolder private constructor(val binding: GroupedStatisticItemBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(
			viewModel: OnGroupedStatisticJoinAdapterListener,
			groupedStatisticJoin: GroupedStatisticJoin?
		) {
			groupedStatisticJoin?.let { sj ->

				ActivityHelper.setOnClickListener(arrayListOf(itemView)) {
					viewModel.onPlaceCreatedSelected(sj)
				}

				val res = itemView.resources

				sj.groupedStatistic.let {

					binding.groupedStatistic = it
					// This is null when the join's userJoin is null.
					binding.user = sj.userJoin?.user

					// A null count is treated as 0 when choosing the plural; in English, 1 selects
					// the singular form while 0 or 5 select the plural form.
					binding.placeCreatedUnitText.text = res.getQuantityText(R.plurals.time, it.place_created ?: 0)
					binding.placeVisitedUnitText.text = res.getQuantityText(R.plurals.time, it.place_visited ?: 0)
					binding.answersCreatedUnitText.text = res.getQuantityText(R.plurals.time, it.answers_created ?: 0)
					binding.mediaCreatedUnitText.text = res.getQuantityText(R.plurals.time, it.media_created ?: 0)
				}

				binding.executePendingBindings()
			}
		}

		companion object {
			fun from(parent: ViewGroup): SurveyViewHolder {
				val layoutInflater = LayoutInflater.from(parent.context)
				return SurveyViewHolder(
					GroupedStatisticItemBinding.inflate(
						layoutInflater,
						parent, false
					)
				)
			}
		}
	}

	interface OnGroupedStatisticJoinAdapterListener {
		fun onPlaceCreatedSelected(groupedStatisticJoin: GroupedStatisticJoin)
	}

}
