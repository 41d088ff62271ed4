/*
 * Builds a GroupedStatisticListViewModel from a user repository and a grouped statistic repository
 * when a ViewModelProvider asks for one.
 */
package com.alsavo.imperium.head.ui.statistic.group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alsavo.imperium.head.data.repository.statistic.GroupedStatisticPageKeyedRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository

class GroupedStatisticListViewModelFactory(
    private val userRepository: UserRepository,
    private var groupedStatisticPageKeyedRepository: GroupedStatisticPageKeyedRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Each call builds a new view model that shares the repository objects held by this
        // factory.
        return GroupedStatisticListViewModel(
            userRepository,
            groupedStatisticPageKeyedRepository
        ) as T
    }
}
