/*
 * Builds a TeamListViewModelFactory inside a Kodein binding. It resolves the main repository and a
 * paged team repository from the surrounding container and passes them to the factory in that
 * order. Unlike the other providers here, it captures the generic types with inline anonymous
 * TypeReference objects.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.teams.TeamPageKeyedRepository
import com.alsavo.imperium.head.ui.team.list.TeamListViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object TeamListViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> TeamListViewModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): TeamListViewModelFactory {
                // The cast throws if the receiver is not DKodeinAware.
                val aware = receiver as DKodeinAware
                // Each anonymous TypeReference subclass keeps its generic type at runtime, so TT
                // builds the same token that a named class would. The null tag picks the untagged
                // binding.
                val mainRepository: MainRepository = aware.dkodein.Instance(TT(object : TypeReference<MainRepository>() {}), null)
                val teamPageRepository: TeamPageKeyedRepository = aware.dkodein.Instance(TT(object : TypeReference<TeamPageKeyedRepository>() {}), null)
                
                return TeamListViewModelFactory(mainRepository, teamPageRepository)
            }
}
