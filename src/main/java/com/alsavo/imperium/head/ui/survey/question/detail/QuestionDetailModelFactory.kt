/*
 * Builds QuestionDetailViewModel from the injected SurveyRepository each time create runs;
 * modelClass is not checked, so the factory serves QuestionDetailViewModel alone.
 */
package com.alsavo.imperium.head.ui.survey.question.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository

class QuestionDetailModelFactory(
    private val surveyRepository: SurveyRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        QuestionDetailViewModel(surveyRepository) as T
}
