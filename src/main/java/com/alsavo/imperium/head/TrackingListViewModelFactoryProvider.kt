/*
 * Builds a TrackingListViewModelFactory inside a Kodein binding. It pulls a user repository and a
 * paged tracking repository out of the container the binding runs in and hands them to the
 * factory. Each call resolves both again.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.tracking.TrackingPageKeyedRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.tracking.list.TrackingListViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object TrackingListViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> TrackingListViewModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): TrackingListViewModelFactory {
                // The cast throws ClassCastException for a receiver that is not DKodeinAware.
                val aware = receiver as DKodeinAware
                // The null tag limits both lookups to untagged bindings, and Kodein throws if
                // either is missing.
                val userRepository: UserRepository = aware.dkodein.Instance(TT(TrackingListUserRepositoryType()), null)
                val trackingPageRepository: TrackingPageKeyedRepository = aware.dkodein.Instance(TT(TrackingListTrackingPageKeyedRepositoryType()), null)
                
                return TrackingListViewModelFactory(userRepository, trackingPageRepository)
            }
}
