/*
 * Lists editable answer strings and writes every edit back through saveAnswer together with the
 * row's index. Each holder listens to property changes on its own binding. The callback is swapped
 * on every bind, so a recycled holder reports only for its current item and position.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.Observable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.alsavo.imperium.head.databinding.AvailableAnswerCreationItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback

class AvailableAnswerCreationAdapter(private val viewModel: OnAvailableAnswerCreationAdapterListener) : ListAdapter<String, RecyclerView.ViewHolder>(ItemCallback<String>()) {
    interface OnAvailableAnswerCreationAdapterListener {
        fun saveAnswer(position: Int, value: String)
    }

    class AnswerViewHolder private constructor(val binding: AvailableAnswerCreationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        // Callback of the current bind, dropped when the holder is bound again
        private var answerCallback: Observable.OnPropertyChangedCallback? = null

        /**
         * The position is read when an edit arrives, so saves go to the holder's current index.
         */
        fun bind(viewModel: OnAvailableAnswerCreationAdapterListener, item: String?) {
            // Without this removal a recycled holder would stack callbacks, and each edit would
            // call saveAnswer once per earlier bind.
            answerCallback?.let { binding.removeOnPropertyChangedCallback(it) }
            // Set before the callback is attached, so the generated setter's change notification
            // does not echo the item straight back into saveAnswer.
            binding.answer = item
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val answer = binding.answer
                    val currentPosition = adapterPosition
                    // NO_POSITION (-1) means the holder is detached or its position awaits a
                    // layout pass, so the edit is dropped rather than saved at index -1.
                    if (currentPosition == RecyclerView.NO_POSITION) return
                    // A null answer is saved as an empty string.
                    viewModel.saveAnswer(currentPosition, answer ?: "")
                }
            }
            answerCallback = callback
            binding.addOnPropertyChangedCallback(callback)
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AnswerViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AvailableAnswerCreationItemBinding.inflate(layoutInflater, parent, false)
                return AnswerViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AnswerViewHolder)?.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = AnswerViewHolder.from(parent)
}
