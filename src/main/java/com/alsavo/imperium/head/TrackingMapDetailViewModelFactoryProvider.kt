/*
 * Supplies a TrackingMapDetailViewModelFactory for a Kodein binding. The factory needs nothing
 * from the container, so the receiver is ignored and each call returns a new instance.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailViewModelFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object TrackingMapDetailViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> TrackingMapDetailViewModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): TrackingMapDetailViewModelFactory {
                
                
                return TrackingMapDetailViewModelFactory()
            }
}
