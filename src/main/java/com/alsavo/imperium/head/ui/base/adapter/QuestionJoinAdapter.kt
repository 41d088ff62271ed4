/*
 * Shows a list of QuestionJoin rows, each displaying its question in a QuestionItemBinding layout.
 * onCreateViewHolder always creates a QuestionViewHolder, and bind wires a click on the row or its
 * container to QuestionListViewModel.openQuestion. The view model is also handed to the layout, so
 * the layout's own bindings can call it.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.QuestionJoin
import com.alsavo.imperium.head.databinding.QuestionItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.ui.survey.question.QuestionListViewModel
import com.alsavo.imperium.head.util.ActivityHelper

class QuestionJoinAdapter(private val viewModel: QuestionListViewModel) :
    ListAdapter<QuestionJoin, RecyclerView.ViewHolder>(ItemCallback<QuestionJoin>()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as? QuestionViewHolder)?.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        QuestionViewHolder.from(parent)

    class QuestionViewHolder private constructor(private val binding: QuestionItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: QuestionListViewModel, questionJoin: QuestionJoin?) {
            questionJoin?.let {
                // The click handler captures this item, so after the holder is rebound for another
                // position, the new lambda reports the new question.
                ActivityHelper.setOnClickListener(arrayListOf(itemView, binding.constraintContainer),
                    { viewModel.openQuestion(questionJoin) })

                binding.question = questionJoin.question
                // Passing the view model lets expressions inside the item layout reach it without
                // going through the adapter.
                binding.viewmodel = viewModel

                // Flushes the bindings now so the row shows this question before it is laid out,
                // not one frame later.
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): QuestionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = QuestionItemBinding.inflate(layoutInflater, parent, false)
                return QuestionViewHolder(binding)
            }
        }
    }
}
