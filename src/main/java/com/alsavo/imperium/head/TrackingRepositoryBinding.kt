/*
 * Builds a TrackingRepository from the same four Kodein-resolved dependencies, in the same order,
 * as the paged tracking binding: PrefHelper, MainRepository, the API and ConnectivityRepository.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.tracking.TrackingRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val TrackingRepositoryBinding = { binding: NoArgSimpleBindingKodein<Any> ->
        val aware = binding as DKodeinAware
        TrackingRepository(
            aware.dkodein.Instance( TT( object : TypeReference<PrefHelper>() {} ), null ),
            aware.dkodein.Instance( TT( object : TypeReference<MainRepository>() {} ), null ),
            aware.dkodein.Instance( TT( ImperiumApiReference() ), null ),
            aware.dkodein.Instance( TT( object : TypeReference<ConnectivityRepository>() {} ), null )
        )
    }
