/*
 * Exposes the single navigation action from registration to home as NavDirections, and the private
 * constructor blocks instances.
 */
package com.alsavo.imperium.head.ui.auth.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R

class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionRegisterFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_RegisterFragment_to_HomeFragment)
  }
}
