/*
 * Builds a CheckboxQuestionCreationModelFactory inside a Kodein binding. It resolves a survey
 * repository and a paged survey repository from the same container and passes them to the
 * constructor in that order. Each call resolves both again, so whether the instances are shared
 * depends on how those two types are bound.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object CheckboxQuestionCreationModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> CheckboxQuestionCreationModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): CheckboxQuestionCreationModelFactory {
                // Throws ClassCastException if the binding receiver is not DKodeinAware.
                val aware = receiver as DKodeinAware
                // Both lookups pass a null tag, so only the untagged bindings of these types are
                // used.
                val surveyRepository: SurveyRepository = aware.dkodein.Instance(TT(CheckboxQuestionSurveyRepositoryType()), null)
                val surveyPageRepository: SurveyPageKeyedRepository = aware.dkodein.Instance(TT(CheckboxQuestionSurveyPageKeyedRepositoryType()), null)
                
                // The argument order must match the factory constructor: the survey repository
                // first, then the paged one.
                return CheckboxQuestionCreationModelFactory(surveyRepository, surveyPageRepository)
            }
}
