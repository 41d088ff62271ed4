package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.visit.list.VisitListViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object VisitListViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<*>) -> VisitListViewModelFactory {
    /**
     * Each call builds a new factory. UserRepository and then VisitPageKeyedRepository are looked
     * up untagged, in the constructor's argument order. A failed lookup stops
     * construction.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): VisitListViewModelFactory {
        return VisitListViewModelFactory(
            receiver.dkodein.Instance(
                TT(VisitListViewModelFactoryBindingUserRepositoryRef()),
                null
            ),
            receiver.dkodein.Instance(
                TT(VisitListViewModelFactoryBindingVisitPageKeyedRepositoryRef()),
                null
            )
        )
    }
}
