/*
 * Supplies a RegisterViewModelFactory by resolving the untagged MainRepository from the direct
 * Kodein container at call time.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.auth.register.RegisterViewModelFactory
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object RegisterViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<*>) -> RegisterViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): RegisterViewModelFactory {
        // The anonymous TypeReference subclass keeps MainRepository's generic type at runtime, and
        // a new factory is built on every call.
        return RegisterViewModelFactory(
            receiver.dkodein.Instance(
                TT(object : TypeReference<MainRepository>() {}),
                null
            )
        )
    }
}
