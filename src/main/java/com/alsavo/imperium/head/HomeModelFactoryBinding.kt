package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.visit.VisitRepository
import com.alsavo.imperium.head.ui.home.HomeModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object HomeModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> HomeModelFactory {
    /**
     * There are four untagged lookups, resolved in constructor order: MainRepository,
     * UserRepository, VisitRepository, then PlaceRepository. Each cast throws ClassCastException
     * if the bound instance has another type, so construction stops at the first failure.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): HomeModelFactory {
        return HomeModelFactory(
            receiver.dkodein.Instance(
                TT(HomeModelFactoryBindingMainRepositoryRef()),
                null
            ) as MainRepository,
            receiver.dkodein.Instance(
                TT(HomeModelFactoryBindingUserRepositoryRef()),
                null
            ) as UserRepository,
            receiver.dkodein.Instance(
                TT(HomeModelFactoryBindingVisitRepositoryRef()),
                null
            ) as VisitRepository,
            receiver.dkodein.Instance(
                TT(HomeModelFactoryBindingPlaceRepositoryRef()),
                null
            ) as PlaceRepository
        )
    }
}
