/*
 * Kodein provider binding that produces the ImperiumApi. It resolves the response interceptor and
 * the connectivity repository from the container, passes both to ImperiumApiRetrofit, and returns
 * the API built there. Resolving the API therefore also runs the interceptor and connectivity
 * bindings.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.ImperiumApiRetrofit
import com.alsavo.imperium.head.data.remote.ImperiumResponseInterceptor
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ImperiumApiBinding
    : (NoArgSimpleBindingKodein<Any>) -> ImperiumApi {

    override fun invoke(noArgBindingKodein: NoArgSimpleBindingKodein<Any>): ImperiumApi {
        val kodein = noArgBindingKodein.dkodein

        val interceptor = kodein.instance<ImperiumResponseInterceptor>()
        val connectivityRepository = kodein.instance<ConnectivityRepository>()

        return ImperiumApiRetrofit(interceptor, connectivityRepository).getImperiumApi()
    }

}
