/*
 * Builds a RadioQuestionCreationViewModel from the two survey repositories it holds, whatever
 * class is requested; because of the unchecked cast, a request for any other ViewModel type still
 * gets this one.
 */
package com.alsavo.imperium.head.ui.survey.question.radio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository

class RadioQuestionCreationModelFactory(
    private val surveyRepository: SurveyRepository,
    private val surveyPageKeyedRepository: SurveyPageKeyedRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RadioQuestionCreationViewModel(surveyRepository, surveyPageKeyedRepository) as T
    }
}
