/*
 * Builds the view model for the rating question fragment and hands it the two survey repositories
 * given to this factory's constructor. Each call to create returns a new instance.
 */
package com.alsavo.imperium.head.ui.survey.question.rating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository

class RatingQuestionCreationModelFactory(
        private val surveyRepository: SurveyRepository,
        private val surveyPageKeyedRepository: SurveyPageKeyedRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast to T cannot be checked at run time because of generic type erasure, so the warning
     * is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked; this factory always creates a RatingQuestionCreationViewModel
        return RatingQuestionCreationViewModel(surveyRepository = surveyRepository, surveyPageKeyedRepository = surveyPageKeyedRepository) as T
    }
}
