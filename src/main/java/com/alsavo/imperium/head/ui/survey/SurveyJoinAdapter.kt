/*
 * Shows paged SurveyJoin rows in a RecyclerView: the PagedListAdapter hands out items by position,
 * each row is a SurveyViewHolder wrapping an inflated SurveyItem2Binding, and a tap on a row
 * passes its SurveyJoin to the listener given at construction.
 */
package com.alsavo.imperium.head.ui.survey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.databinding.SurveyItem2Binding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.util.ActivityHelper

class SurveyJoinAdapter(private val viewModel: OnSurveyJoinAdapterListener) :
    PagedListAdapter<SurveyJoin, RecyclerView.ViewHolder>(ItemCallback()) {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // getItem can return null for a placeholder whose page is not loaded yet; bind then leaves
        // the row as it is.
        val item = getItem(position)
        (viewHolder as? SurveyViewHolder)?.bind(viewModel, item)

    }

    /**
     * viewType is ignored, so every row is a SurveyViewHolder and the safe cast in
     * onBindViewHolder succeeds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SurveyViewHolder.from(parent)
    }

    class SurveyViewHolder private constructor(val binding: SurveyItem2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OnSurveyJoinAdapterListener, surveyJoin: SurveyJoin?) {
            surveyJoin?.run {
                binding.apply {
                    // itemView and constraintContainer share one handler, which reports this row's
                    // SurveyJoin to the listener.
                    ActivityHelper.setOnClickListener(
                        arrayListOf(
                            itemView, constraintContainer
                        )
                    ) {
                        viewModel.onItemSelected(surveyJoin)
                    }
                    survey = surveyJoin.survey
                    // Applies the new survey immediately rather than on the next frame, so a
                    // recycled row does not briefly show its previous survey.
                    executePendingBindings()
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): SurveyViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = SurveyItem2Binding.inflate(inflater, parent, false)
                return SurveyViewHolder(binding)
            }
        }
    }

    interface OnSurveyJoinAdapterListener {
        fun onItemSelected(surveyJoin: SurveyJoin)
    }
}
