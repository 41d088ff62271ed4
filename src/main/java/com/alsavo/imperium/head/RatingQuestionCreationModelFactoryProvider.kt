/*
 * Builds a RatingQuestionCreationModelFactory inside a Kodein binding. It resolves a survey
 * repository and a paged survey repository from the container the binding runs in. Both lookups
 * happen on every call, and their results go to the factory constructor in that order.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object RatingQuestionCreationModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> RatingQuestionCreationModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): RatingQuestionCreationModelFactory {
                // The cast throws ClassCastException if the receiver does not implement
                // DKodeinAware.
                val aware = receiver as DKodeinAware
                // A null tag selects the untagged binding, and Kodein throws when none is
                // registered.
                val surveyRepository: SurveyRepository = aware.dkodein.Instance(TT(RatingQuestionSurveyRepositoryType()), null)
                val surveyPageRepository: SurveyPageKeyedRepository = aware.dkodein.Instance(TT(RatingQuestionSurveyPageKeyedRepositoryType()), null)
                
                return RatingQuestionCreationModelFactory(surveyRepository, surveyPageRepository)
            }
}
