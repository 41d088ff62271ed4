/*
 * Creates a WaypointRepository from a Room DAO, the API, ConnectivityRepository and
 * UserRepository, each resolved from Kodein when the lambda runs.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.room.dao.WaypointDao
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.waypoints.WaypointRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val WaypointRepositoryBinding = { binding: NoArgSimpleBindingKodein<Any> ->
        val aware = binding as DKodeinAware
        WaypointRepository(
            aware.dkodein.Instance( TT( object : TypeReference<WaypointDao>() {} ), null ),
            aware.dkodein.Instance( TT( ImperiumApiReference() ), null ),
            aware.dkodein.Instance( TT( object : TypeReference<ConnectivityRepository>() {} ), null ),
            aware.dkodein.Instance( TT( object : TypeReference<UserRepository>() {} ), null )
        )
    }
