package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.survey.SurveyListModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new factory. The untagged SurveyPageKeyedRepository is resolved at once.
 */
internal object SurveyListModelFactoryBinding :
    (NoArgSimpleBindingKodein<*>) -> SurveyListModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SurveyListModelFactory {
        return SurveyListModelFactory(
            receiver.dkodein.Instance(
                TT(SurveyListModelFactoryBindingSurveyPageKeyedRepositoryRef()),
                null
            )
        )
    }
}
