/*
 * Shows a paged list of per-user statistics, each row binding a StatisticJoin's statistic and user
 * into a StatisticItemBinding layout. onCreateViewHolder always creates a SurveyViewHolder, and
 * bind fills the counts, picks the plural unit label for each one, and reports a click on the row
 * through OnStatisticJoinAdapterListener.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.StatisticJoin
import com.alsavo.imperium.head.databinding.StatisticItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.util.ActivityHelper

class StatisticJoinPagedAdapter(private val viewModel: OnStatisticJoinAdapterListener) :
    PagedListAdapter<StatisticJoin, RecyclerView.ViewHolder>(ItemCallback<StatisticJoin>()) {

    /**
     * Implemented by whoever owns the list; it receives the full StatisticJoin of a tapped row.
     */
    interface OnStatisticJoinAdapterListener {
        fun onPlaceCreatedSelected(statisticJoin: StatisticJoin)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as? SurveyViewHolder)?.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SurveyViewHolder.from(parent)

    class SurveyViewHolder private constructor(val binding: StatisticItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: OnStatisticJoinAdapterListener, statisticJoin: StatisticJoin?) {
            // A null item is a not-yet-loaded placeholder from the paged list, and the row is left
            // untouched.
            statisticJoin?.let {
                val statistic = it.statistic2
                val resources = itemView.resources

                ActivityHelper.setOnClickListener(arrayListOf(this.itemView), { viewModel.onPlaceCreatedSelected(statisticJoin) })
                binding.statistic2 = statistic
                binding.user = it.userJoin?.user

                // getQuantityText picks the plural form of R.plurals.time for the current locale.
                // A missing count is treated as 0, so place_created null picks the same form as
                // zero, while place_created 1 picks the singular form in English.
                binding.placeCreatedUnitText.text = resources.getQuantityText(R.plurals.time, statistic.place_created ?: 0)
                binding.placeVisitedUnitText.text = resources.getQuantityText(R.plurals.time, statistic.place_visited ?: 0)
                binding.answersCreatedUnitText.text = resources.getQuantityText(R.plurals.time, statistic.answers_created ?: 0)
                binding.mediaCreatedUnitText.text = resources.getQuantityText(R.plurals.time, statistic.media_created ?: 0)

                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): SurveyViewHolder {
                val binding = StatisticItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SurveyViewHolder(binding)
            }
        }
    }
}
