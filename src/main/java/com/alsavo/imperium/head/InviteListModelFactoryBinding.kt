/*
 * Kodein binding function that builds an InviteListModelFactory from a MainRepository and an
 * InvitePageKeyedRepository, both fetched from the container on every invocation.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.invite.InvitePageKeyedRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.invite.list.InviteListModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object InviteListModelFactoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> InviteListModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): InviteListModelFactory {
        // Each lookup casts the receiver to DKodeinAware and passes a null tag, which selects the
        // untagged binding for that type.
        val mainRepository: MainRepository = (receiver as DKodeinAware).dkodein.Instance(TT(InviteListModelFactoryMainRepositoryRef()), null)
        val invitePageKeyedRepository: InvitePageKeyedRepository = (receiver as org.kodein.di.DKodeinAware).dkodein.Instance(TT(InviteListModelFactoryInvitePageKeyedRepositoryRef()), null)
        return InviteListModelFactory(mainRepository, invitePageKeyedRepository)
    }
}
