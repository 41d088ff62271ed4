/*
 * Builds a StatisticListViewModelFactory inside a Kodein binding. It resolves a user repository
 * and a paged statistic repository from the surrounding container and passes them on in that
 * order. Each invocation repeats both lookups.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.statistic.StatisticPageKeyedRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.statistic.list.StatisticListViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object StatisticListViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> StatisticListViewModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): StatisticListViewModelFactory {
                // Any receiver that is not DKodeinAware makes this cast throw.
                val aware = receiver as DKodeinAware
                // Both lookups use a null tag, so only the untagged bindings of these types match.
                val userRepository: UserRepository = aware.dkodein.Instance(TT(StatisticListUserRepositoryType()), null)
                val statisticPageRepository: StatisticPageKeyedRepository = aware.dkodein.Instance(TT(StatisticListStatisticPageKeyedRepositoryType()), null)
                
                return StatisticListViewModelFactory(userRepository, statisticPageRepository)
            }
}
