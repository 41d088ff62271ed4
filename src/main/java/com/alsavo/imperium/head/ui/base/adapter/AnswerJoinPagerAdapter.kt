/*
 * Shows paged AnswerJoin rows, each card combining an available answer, its question, that
 * question's survey and the answering user, and reports a tapped card to the listener passed in.
 * PagedListAdapter supplies items page by page as the list scrolls, with ItemCallback as the diff
 * callback.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alsavo.imperium.head.data.local.room.join.AnswerJoin
import com.alsavo.imperium.head.databinding.AnswerItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.ui.base.OnAdapterListener
import com.alsavo.imperium.head.util.ActivityHelper

class AnswerJoinPagerAdapter(private val viewModel: OnAdapterListener<AnswerJoin>) : PagedListAdapter<AnswerJoin, RecyclerView.ViewHolder>(ItemCallback<AnswerJoin>()) {
    class VisitViewHolder private constructor(val binding: AnswerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: OnAdapterListener<AnswerJoin>, answerJoin: AnswerJoin?) {
            // Paging returns null for placeholders not loaded yet; such a row keeps its earlier
            // bound values until it is bound again.
            if (answerJoin != null) {
                // Any join link may be missing; the ?. chain then sets that layout variable to
                // null instead of throwing, so the layout has to accept nulls.
                binding.availableAnswer = answerJoin.availableAnswerJoin?.available_answer
                binding.question = answerJoin.questionJoin?.question
                binding.survey = answerJoin.questionJoin?.surveyJoin?.survey
                binding.user = answerJoin.userJoin?.user
                ActivityHelper.setOnClickListener(arrayListOf(binding.root, itemView)) {
                    viewModel.onCardClick(answerJoin)
                }
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): VisitViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AnswerItemBinding.inflate(layoutInflater, parent, false)
                return VisitViewHolder(binding)
            }
        }
    }

    /**
     * getItem on a paged list can also trigger loading of nearby pages.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? VisitViewHolder)?.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = VisitViewHolder.from(parent)
}
