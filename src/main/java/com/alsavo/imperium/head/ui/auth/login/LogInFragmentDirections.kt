/*
 * Builds argument-free NavDirections for the two actions leaving the log-in screen, to home and to
 * register.
 */
package com.alsavo.imperium.head.ui.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alsavo.imperium.head.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class LogInFragmentDirections private constructor() {
  companion object {
    fun actionLogInFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LogInFragment_to_HomeFragment)

    fun actionLogInFragmentToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_LogInFragment_to_RegisterFragment)
  }
}
