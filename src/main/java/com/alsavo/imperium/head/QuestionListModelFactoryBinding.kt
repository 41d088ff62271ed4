package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.survey.question.QuestionListModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new factory. The untagged SurveyRepository is resolved at once.
 */
internal object QuestionListModelFactoryBinding :
    (NoArgSimpleBindingKodein<*>) -> QuestionListModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): QuestionListModelFactory {
        return QuestionListModelFactory(
            receiver.dkodein.Instance(
                TT(QuestionListModelFactoryBindingSurveyRepositoryRef()),
                null
            )
        )
    }
}
