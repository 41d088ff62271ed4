/*
 * Shows a list of AvailableAnswerJoin items in a RecyclerView, with one AvailableAnswerItemBinding
 * per row. onCreateViewHolder builds each holder through AnswerViewHolder.from. onBindViewHolder
 * then passes the item at that position, along with the view model given to the constructor, to
 * bind. Every row shares that one QuestionDetailViewModel instance.
 */
package com.alsavo.imperium.head.ui.survey.question.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.data.local.room.join.AvailableAnswerJoin
import com.alsavo.imperium.head.databinding.AvailableAnswerItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback

class AvailableAnswerJoinAdapter(private val viewModel: QuestionDetailViewModel) :
    ListAdapter<AvailableAnswerJoin, RecyclerView.ViewHolder>(ItemCallback()) {

    class AnswerViewHolder private constructor(val binding: AvailableAnswerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            viewModel: QuestionDetailViewModel,
            availableAnswerJoin: AvailableAnswerJoin?
        ) {
            // A null join skips binding, so a recycled row keeps whatever it showed before.
            availableAnswerJoin?.let { availableAnswerJoin_ ->
                // Bind
                binding.availableAnswer = availableAnswerJoin_.available_answer
                binding.viewmodel = viewModel
                // Applies the new variables right away instead of on the next frame, so a recycled
                // row never briefly shows the previous item.
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): AnswerViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the view itself, but passing
                // parent still lets the root's layout params resolve.
                val binding = AvailableAnswerItemBinding.inflate(layoutInflater, parent, false)
                return AnswerViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(_viewHolder: RecyclerView.ViewHolder, position: Int) {
        val availableAnswer = getItem(position)

        // Only AnswerViewHolder is ever created, so any other holder type would be left unbound.
        when (_viewHolder) {
            is AnswerViewHolder -> _viewHolder.bind(viewModel, availableAnswer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AnswerViewHolder.from(parent)
    }
}
