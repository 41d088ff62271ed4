/*
 * Builds CheckboxQuestionCreationViewModel with the two survey repositories it needs, so
 * ViewModelProvider can create it even though it takes constructor arguments.
 */
package com.alsavo.imperium.head.ui.survey.question.checkbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository

class CheckboxQuestionCreationModelFactory(
    private val surveyRepository: SurveyRepository,
    private val surveyPageKeyedRepository: SurveyPageKeyedRepository
) :
    ViewModelProvider.NewInstanceFactory() {


    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CheckboxQuestionCreationViewModel(
            surveyRepository,
            surveyPageKeyedRepository
        ) as T
    }
}
