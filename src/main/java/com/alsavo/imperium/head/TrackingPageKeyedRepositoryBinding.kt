/*
 * Resolves PrefHelper, MainRepository, the API and ConnectivityRepository from Kodein and builds a
 * TrackingPageKeyedRepository; the lookups run on every invocation, so whether instances are
 * shared depends on how those types are bound.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.tracking.TrackingPageKeyedRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val TrackingPageKeyedRepositoryBinding = { binding: NoArgSimpleBindingKodein<Any> ->
        val aware = binding as DKodeinAware
        TrackingPageKeyedRepository(
            aware.dkodein.Instance( TT( object : TypeReference<PrefHelper>() {} ), null ),
            aware.dkodein.Instance( TT( object : TypeReference<MainRepository>() {} ), null ),
            aware.dkodein.Instance( TT( ImperiumApiReference() ), null ),
            aware.dkodein.Instance( TT( object : TypeReference<ConnectivityRepository>() {} ), null )
        )
    }
