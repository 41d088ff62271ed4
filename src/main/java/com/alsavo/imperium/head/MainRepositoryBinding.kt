/*
 * Builds a MainRepository for a no-argument Kodein binding by resolving its four collaborators
 * from the container and passing them in constructor order.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val MainRepositoryBinding = { binding: NoArgSimpleBindingKodein<Any> ->
        val aware = binding as DKodeinAware
        MainRepository(
            aware.dkodein.Instance( TT( object : TypeReference<PrefHelper>() {} ), null ),
            aware.dkodein.Instance( TT( ImperiumApiReference() ), null ),
            aware.dkodein.Instance( TT( object : TypeReference<ConnectivityRepository>() {} ), null ),
            aware.dkodein.Instance( TT( object : TypeReference<UserRepository>() {} ), null )
        )
    }
