/*
 * Kodein provider binding that wires a PlaceRepository to three dependencies from the container: a
 * connectivity source, the Room place DAO and the remote ImperiumApi. Resolving it also runs the
 * ImperiumApi binding and, through that, the interceptor and PrefHelper bindings.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.room.dao.PlaceDao
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.repository.place.PlaceRepository

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object PlaceRepositoryBinding
    : (NoArgSimpleBindingKodein<Any>) -> PlaceRepository {

    override fun invoke(
            noArgBindingKodein: NoArgSimpleBindingKodein<Any>
    ): PlaceRepository {

        val kodein = noArgBindingKodein.dkodein

        // The connectivity dependency is looked up by the ConnectivityDataSource type, so it needs
        // a binding under that type, separate from the ConnectivityRepository binding.
        val connectivityDataSource = kodein.instance<ConnectivityDataSource>()
        val placeDao = kodein.instance<PlaceDao>()
        val imperiumApi = kodein.instance<ImperiumApi>()

        return PlaceRepository(connectivityDataSource, placeDao, imperiumApi)
    }

}
