/*
 * Builds a new AnswerListViewModel around the injected AnswerPageKeyedRepository on each create
 * call; modelClass is ignored, so this factory fits only that view model.
 */
package com.alsavo.imperium.head.ui.answer.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.answer.AnswerPageKeyedRepository

class AnswerListViewModelFactory(
    private val answerPageKeyedRepository: AnswerPageKeyedRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        AnswerListViewModel(answerPageKeyedRepository) as T
}
