/*
 * Wraps the navigation action from the invite list to invite creation as NavDirections. The
 * private constructor leaves only the companion factory.
 */
package com.alsavo.imperium.head.ui.invite.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R

class InviteListFragmentDirections private constructor() {
  companion object {
    fun actionInviteListFragmentToInviteCreationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_InviteListFragment_to_InviteCreationFragment)
  }
}
