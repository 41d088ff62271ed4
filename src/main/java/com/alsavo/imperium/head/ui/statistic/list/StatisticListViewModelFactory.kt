/*
 * Builds a StatisticListViewModel from a user repository and a statistic page-keyed repository
 * whenever a ViewModelProvider asks. Each view model it creates gets the same repository
 * instances.
 */
package com.alsavo.imperium.head.ui.statistic.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alsavo.imperium.head.data.repository.statistic.StatisticPageKeyedRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository

class StatisticListViewModelFactory(
    private val userRepository: UserRepository,
    private var statisticPageKeyedRepository: StatisticPageKeyedRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return StatisticListViewModel(
            userRepository,
            statisticPageKeyedRepository
        ) as T
    }
}
