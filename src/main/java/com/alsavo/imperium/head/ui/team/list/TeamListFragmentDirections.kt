/*
 * Builds argument-free NavDirections for the team list's two outgoing actions, using the same ids
 * TeamListFragment navigates with; the private constructor leaves only the companion factories
 * usable.
 */
package com.alsavo.imperium.head.ui.team.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R

class TeamListFragmentDirections private constructor() {
    companion object {
        fun actionTeamListFragmentToTeamCreationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_TeamListFragment_to_TeamCreationFragment)

        fun actionTeamListFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_TeamListFragment_to_HomeFragment)
    }
}
