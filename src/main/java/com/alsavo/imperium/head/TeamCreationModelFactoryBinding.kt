/*
 * Kodein binding function that builds a TeamCreationModelFactory, resolving MainRepository and
 * then TeamRepository from the container each time it is invoked.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.teams.TeamRepository
import com.alsavo.imperium.head.ui.team.creation.TeamCreationModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TeamCreationModelFactoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> TeamCreationModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): TeamCreationModelFactory {
        // The receiver must be DKodeinAware or the cast throws, and a null tag picks each type's
        // untagged binding.
        val mainRepository: MainRepository = (receiver as DKodeinAware).dkodein.Instance(TT(TeamCreationModelFactoryMainRepositoryRef()), null)
        val teamRepository: TeamRepository = (receiver as org.kodein.di.DKodeinAware).dkodein.Instance(TT(TeamCreationModelFactoryTeamRepositoryRef()), null)
        return TeamCreationModelFactory(mainRepository, teamRepository)
    }
}
