/*
 * Kodein binding function that builds an InviteCreationModelFactory, resolving MainRepository and
 * then InviteRepository from the container each time it runs.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.invite.InviteRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.invite.creation.InviteCreationModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object InviteCreationModelFactoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> InviteCreationModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): InviteCreationModelFactory {
        // A null tag picks the untagged binding, and if either type is unbound the lookup throws
        // and no factory is made.
        val mainRepository: MainRepository = (receiver as DKodeinAware).dkodein.Instance(TT(InviteCreationModelFactoryMainRepositoryRef()), null)
        val inviteRepository: InviteRepository = (receiver as org.kodein.di.DKodeinAware).dkodein.Instance(TT(InviteCreationModelFactoryInviteRepositoryRef()), null)
        return InviteCreationModelFactory(mainRepository, inviteRepository)
    }
}
