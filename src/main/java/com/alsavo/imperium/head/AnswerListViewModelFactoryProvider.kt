/*
 * Builds an AnswerListViewModelFactory inside a Kodein binding by taking its one repository from
 * the container that the binding runs in.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.answer.AnswerPageKeyedRepository
import com.alsavo.imperium.head.ui.answer.list.AnswerListViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object AnswerListViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> AnswerListViewModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): AnswerListViewModelFactory {
                
                // The cast throws if the receiver is not DKodeinAware. The null tag means only the
                // untagged AnswerPageKeyedRepository binding matches.
                val answerPageRepository: AnswerPageKeyedRepository = (receiver as DKodeinAware).dkodein.Instance(TT(AnswerListAnswerPageKeyedRepositoryType()), null)
                
                return AnswerListViewModelFactory(answerPageRepository)
            }
}
