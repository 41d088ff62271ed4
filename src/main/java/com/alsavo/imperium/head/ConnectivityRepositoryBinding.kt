/*
 * Kodein provider binding that resolves the Context from the container and hands it to the
 * ConnectivityRepository constructor, so each resolution builds the repository around that
 * Context.
 */
package com.alsavo.imperium.head

import android.content.Context

import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ConnectivityRepositoryBinding
    : (NoArgSimpleBindingKodein<Any>) -> ConnectivityRepository {

    override fun invoke(noArgBindingKodein: NoArgSimpleBindingKodein<Any>): ConnectivityRepository {
        val context = noArgBindingKodein.dkodein.instance<Context>()
        return ConnectivityRepository(context)
    }
}
