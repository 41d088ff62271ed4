/*
 * Kodein provider binding that builds an ImperiumResponseInterceptor from the container's Context
 * and PrefHelper. The ImperiumApi binding asks for this interceptor, so resolving the API also
 * pulls in PrefHelper through here.
 */
package com.alsavo.imperium.head

import android.content.Context

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.remote.ImperiumResponseInterceptor

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ImperiumResponseInterceptorBinding
    : (NoArgSimpleBindingKodein<Any>) -> ImperiumResponseInterceptor {

    override fun invoke(
            noArgBindingKodein: NoArgSimpleBindingKodein<Any>
    ): ImperiumResponseInterceptor {
        val kodein = noArgBindingKodein.dkodein

        val context = kodein.instance<Context>()
        val prefHelper = kodein.instance<PrefHelper>()

        return ImperiumResponseInterceptor(context, prefHelper)
    }

}
