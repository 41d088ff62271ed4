/*
 * Builds a new SettingsViewModelFactory on each invocation, passing it the untagged MainRepository
 * resolved from the receiver's direct container.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.settings.SettingsViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SettingsViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<*>) -> SettingsViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SettingsViewModelFactory {
        // A failed lookup throws before the factory is constructed.
        return SettingsViewModelFactory(
            receiver.dkodein.Instance(
                TT(SettingsViewModelFactoryBindingMainRepositoryRef()),
                null
            )
        )
    }
}
