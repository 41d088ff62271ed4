/*
 * Kodein binding function that builds an InvitePageKeyedRepository from a ConnectivityDataSource
 * and an ImperiumApi, looked up in that order in the container on each call.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.repository.invite.InvitePageKeyedRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object InvitePageKeyedRepositoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> InvitePageKeyedRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): InvitePageKeyedRepository {
        // This binding takes ConnectivityDataSource rather than ConnectivityRepository, and the
        // null tag selects its untagged binding.
        val connectivityDataSource: ConnectivityDataSource = (receiver as DKodeinAware).dkodein.Instance(TT(InvitePageKeyedRepositoryConnectivityDataSourceRef()), null)
        val api: ImperiumApi = (receiver as DKodeinAware).dkodein.Instance(TT(InvitePageKeyedRepositoryImperiumApiRef()), null)
        return InvitePageKeyedRepository(connectivityDataSource, api)
    }
}
