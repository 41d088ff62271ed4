/*
 * Creates QuestionListViewModel over the injected SurveyRepository on each create call; the
 * modelClass argument is ignored, so only that view model comes back.
 */
package com.alsavo.imperium.head.ui.survey.question

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository

class QuestionListModelFactory(
    private val surveyRepository: SurveyRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        QuestionListViewModel(surveyRepository) as T
}
