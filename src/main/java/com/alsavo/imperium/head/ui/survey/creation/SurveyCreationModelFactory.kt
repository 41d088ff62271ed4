/*
 * Builds SurveyCreationViewModel with both repositories injected. The survey repository saves the
 * new survey, and the paged repository supplies the shared refresh trigger.
 */
package com.alsavo.imperium.head.ui.survey.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository

class SurveyCreationModelFactory(
    private val surveyRepository: SurveyRepository,
    private val surveyPageKeyedRepository: SurveyPageKeyedRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns a SurveyCreationViewModel cast to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        SurveyCreationViewModel(
            surveyRepository,
            surveyPageKeyedRepository
        ) as T
}
