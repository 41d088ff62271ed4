/*
 * Builds a HomeModelFactory for a no-argument Kodein binding by resolving its four repository
 * dependencies from the receiver's direct container and passing them positionally to the
 * constructor.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.home.HomeModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * As a stateless object of function type it can be passed wherever the provider lambda is
 * expected, and each invocation returns a new factory.
 */
internal object HomeModelFactoryBinding : (NoArgSimpleBindingKodein<*>) -> HomeModelFactory {
    /**
     * There are four untagged lookups, resolved in constructor order: MainRepository,
     * UserRepository, VisitRepository, then PlaceRepository. Construction stops at the first
     * failed lookup.
     */
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): HomeModelFactory {
        // Each TT wraps a fresh TypeReference subclass so the generic repository type survives
        // erasure.
        return HomeModelFactory(
            receiver.dkodein.Instance(
                TT(HomeModelFactoryBindingMainRepositoryRef()),
                null
            ),
            receiver.dkodein.Instance(
                TT(HomeModelFactoryBindingUserRepositoryRef()),
                null
            ),
            receiver.dkodein.Instance(
                TT(HomeModelFactoryBindingVisitRepositoryRef()),
                null
            ),
            receiver.dkodein.Instance(
                TT(HomeModelFactoryBindingPlaceRepositoryRef()),
                null
            )
        )
    }
}
