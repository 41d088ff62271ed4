/*
 * Supplies Kodein with a LastKnownLocationViewModelFactory built from the untagged UserRepository
 * binding.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.last.known.location.LastKnownLocationViewModelFactory

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object LastKnownLocationViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> LastKnownLocationViewModelFactory {
  override fun invoke(receiver: NoArgSimpleBindingKodein<*>): LastKnownLocationViewModelFactory {
    // The lookup runs inside invoke, so a missing UserRepository binding shows up only when this
    // factory is requested.
    val userRepository: UserRepository = receiver.dkodein.Instance(TT(object : TypeReference<UserRepository>() {}),null)
    return LastKnownLocationViewModelFactory(userRepository )
  }
}
