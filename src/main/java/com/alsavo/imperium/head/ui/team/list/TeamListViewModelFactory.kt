/*
 * Lets ViewModelProvider build TeamListViewModel with the two repositories its constructor takes.
 * create ignores modelClass and returns a TeamListViewModel cast to T on every call, so it fits
 * only requests for that class.
 */
package com.alsavo.imperium.head.ui.team.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.teams.TeamPageKeyedRepository

class TeamListViewModelFactory(private val mainRepository: MainRepository,
                               private val teamPageKeyedRepository: TeamPageKeyedRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return TeamListViewModel(mainRepository, teamPageKeyedRepository) as T
    }
}
