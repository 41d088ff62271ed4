/*
 * Creates a LogInViewModelFactory for a Kodein binding. It resolves the untagged MainRepository
 * from the receiver's direct Kodein and passes it as the factory's only constructor argument.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.auth.login.LogInViewModelFactory

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object LogInViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> LogInViewModelFactory {
  override fun invoke(receiver: NoArgSimpleBindingKodein<*>): LogInViewModelFactory {
    val mainRepository: MainRepository = receiver.dkodein.Instance(TT(object : TypeReference<MainRepository>() {}),null)
    return LogInViewModelFactory(mainRepository )
  }
}
