package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.survey.creation.SurveyCreationModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SurveyCreationModelFactoryBinding :
    (NoArgSimpleBindingKodein<*>) -> SurveyCreationModelFactory {
    /**
     * The arguments are positional and resolved left to right, SurveyRepository first. Both
     * lookups use a null tag, so a failed lookup stops construction before the factory
     * exists.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SurveyCreationModelFactory {
        return SurveyCreationModelFactory(
            receiver.dkodein.Instance(
                TT(SurveyCreationModelFactoryBindingSurveyRepositoryRef()),
                null
            ), receiver.dkodein.Instance(
                TT(SurveyCreationModelFactoryBindingSurveyPageKeyedRepositoryRef()),
                null
            )
        )
    }
}
