/*
 * Builds NavDirections for the settings screen's navigation actions. Each function returns an
 * ActionOnlyNavDirections that carries only the action ID and no arguments.
 */
package com.alsavo.imperium.head.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R

/**
 * The private constructor prevents instances; callers use the companion functions instead.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SettingsFragment_to_ProfileFragment)

    fun actionSettingsFragmentToLogInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SettingsFragment_to_LogInFragment)

    fun actionSettingsFragmentToInviteListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SettingsFragment_to_InviteListFragment)

    fun actionSettingsFragmentToTeamListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SettingsFragment_to_TeamListFragment)

    fun actionSettingsFragmentToFileListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SettingsFragment_to_FileListFragment)
  }
}
