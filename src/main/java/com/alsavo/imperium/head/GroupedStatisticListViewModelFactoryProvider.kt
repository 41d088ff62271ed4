/*
 * Builds a GroupedStatisticListViewModelFactory inside a Kodein binding. It pulls a user
 * repository and a paged grouped-statistic repository from the container the binding runs in. Both
 * are resolved on every call, and the factory receives them in that order.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.statistic.GroupedStatisticPageKeyedRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.statistic.group.GroupedStatisticListViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object GroupedStatisticListViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> GroupedStatisticListViewModelFactory {
override fun invoke(receiver: NoArgSimpleBindingKodein<*>): GroupedStatisticListViewModelFactory {
                // The cast fails with ClassCastException when the receiver is not DKodeinAware.
                val aware = receiver as DKodeinAware
                // The null tag restricts the lookup to the untagged binding. Kodein throws if no
                // such binding exists.
                val userRepository: UserRepository = aware.dkodein.Instance(TT(GroupedStatisticListUserRepositoryType()), null)
                val groupedStatisticPageRepository: GroupedStatisticPageKeyedRepository = aware.dkodein.Instance(TT(GroupedStatisticListGroupedStatisticPageKeyedRepositoryType()), null)
                
                // The user repository comes first and the paged statistic repository second,
                // matching the constructor.
                return GroupedStatisticListViewModelFactory(userRepository, groupedStatisticPageRepository)
            }
}
