/*
 * Creates TeamCreationViewModel with both injected repositories, MainRepository first and
 * TeamRepository second, in the constructor's order; modelClass is ignored, so the factory serves
 * only that type.
 */
package com.alsavo.imperium.head.ui.team.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.teams.TeamRepository

class TeamCreationModelFactory(
    private val mainRepository: MainRepository,
    private val teamRepository: TeamRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        TeamCreationViewModel(mainRepository, teamRepository) as T
}
