/*
 * Kodein binding function that builds an InviteRepository from PrefHelper, ImperiumApi and
 * ConnectivityRepository instances. It resolves them from the container in that order on every
 * invocation.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.invite.InviteRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object InviteRepositoryBinding : (NoArgSimpleBindingKodein<out Any>) -> InviteRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): InviteRepository {
        // Anonymous TypeReference subclasses name each type inline instead of using separate
        // reference classes. TT turns each one into a lookup token, and the null tag selects the
        // untagged binding.
        val prefHelper: PrefHelper = (receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<PrefHelper>() {}), null)
        val api: ImperiumApi = (receiver as DKodeinAware).dkodein.Instance(TT(object : TypeReference<ImperiumApi>() {}), null)
        val connectivityRepository: ConnectivityRepository = (receiver as org.kodein.di.DKodeinAware).dkodein.Instance(TT(object : TypeReference<ConnectivityRepository>() {}), null)
        return InviteRepository(prefHelper, api, connectivityRepository)
    }
}
