package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.auth.profile.ProfileViewModelFactory
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Each call builds a new factory. UserRepository is resolved at once with a null tag.
 */
internal object ProfileViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<*>) -> ProfileViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): ProfileViewModelFactory {
        return ProfileViewModelFactory(
            receiver.dkodein.Instance(
                TT(ProfileViewModelFactoryBindingUserRepositoryRef()),
                null
            )
        )
    }
}
