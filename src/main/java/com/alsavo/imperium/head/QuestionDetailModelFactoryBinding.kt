package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new factory. The untagged SurveyRepository is resolved at once.
 */
internal object QuestionDetailModelFactoryBinding :
    (NoArgSimpleBindingKodein<*>) -> QuestionDetailModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): QuestionDetailModelFactory {
        return QuestionDetailModelFactory(
            receiver.dkodein.Instance(
                TT(QuestionDetailModelFactoryBindingSurveyRepositoryRef()),
                null
            )
        )
    }
}
