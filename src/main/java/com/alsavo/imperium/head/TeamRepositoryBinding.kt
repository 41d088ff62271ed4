/*
 * Kodein binding function that builds a TeamRepository from PrefHelper, ImperiumApi and
 * ConnectivityRepository, resolved in that order from the container on every invocation.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.teams.TeamRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TeamRepositoryBinding : (NoArgSimpleBindingKodein<out Any>) -> TeamRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): TeamRepository {
        // Each lookup uses a named TypeReference class and a null tag, and a missing binding
        // throws before the constructor runs.
        val prefHelper: PrefHelper = (receiver as DKodeinAware).dkodein.Instance(TT(TeamRepositoryPrefHelperRef()), null)
        val api: ImperiumApi = (receiver as DKodeinAware).dkodein.Instance(TT(TeamRepositoryImperiumApiRef()), null)
        val connectivityRepository: ConnectivityRepository = (receiver as org.kodein.di.DKodeinAware).dkodein.Instance(TT(TeamRepositoryConnectivityRepositoryRef()), null)
        return TeamRepository(prefHelper, api, connectivityRepository)
    }
}
