/*
 * Builds a RadioQuestionCreationModelFactory inside a Kodein binding. It resolves a survey
 * repository and a paged survey repository from the surrounding container and hands both to the
 * factory. The steps repeat on every invocation, so instance sharing is decided by the
 * repositories' own bindings.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.ui.survey.question.radio.RadioQuestionCreationModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object RadioQuestionCreationModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> RadioQuestionCreationModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): RadioQuestionCreationModelFactory {
                // Requires a DKodeinAware receiver; any other receiver makes this cast throw.
                val aware = receiver as DKodeinAware
                // The lookups use a null tag, so tagged bindings of the same types are ignored.
                val surveyRepository: SurveyRepository = aware.dkodein.Instance(TT(RadioQuestionSurveyRepositoryType()), null)
                val surveyPageRepository: SurveyPageKeyedRepository = aware.dkodein.Instance(TT(RadioQuestionSurveyPageKeyedRepositoryType()), null)
                
                // The survey repository goes first and the paged repository second, matching the
                // constructor.
                return RadioQuestionCreationModelFactory(surveyRepository, surveyPageRepository)
            }
}
