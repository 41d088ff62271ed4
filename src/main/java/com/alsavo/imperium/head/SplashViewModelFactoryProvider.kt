/*
 * Supplies a SplashViewModelFactory to Kodein. It resolves the untagged MainRepository binding by
 * its full type through the receiver's direct Kodein and passes it as the factory's sole argument.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.splash.SplashViewModelFactory

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SplashViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> SplashViewModelFactory {
  override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SplashViewModelFactory {
    val mainRepository: MainRepository = receiver.dkodein.Instance(TT(object : TypeReference<MainRepository>() {}),null)
    return SplashViewModelFactory(mainRepository )
  }
}
