/*
 * Constructs a UserRepository from Kodein-resolved PrefHelper, ConnectivityRepository and API, in
 * that order; the API comes last here, unlike in MainRepositoryBinding.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val UserRepositoryBinding = { binding: NoArgSimpleBindingKodein<Any> ->
        val aware = binding as DKodeinAware
        UserRepository(
            aware.dkodein.Instance( TT( object : TypeReference<PrefHelper>() {} ), null ),
            aware.dkodein.Instance( TT( object : TypeReference<ConnectivityRepository>() {} ), null ),
            aware.dkodein.Instance( TT( ImperiumApiReference() ), null )
        )
    }
