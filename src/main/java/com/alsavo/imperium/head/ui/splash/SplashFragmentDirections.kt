/*
 * Builds argument-free NavDirections for the two actions that leave the splash screen, home and
 * log-in, each wrapping the same action id the fragment navigates with.
 */
package com.alsavo.imperium.head.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alsavo.imperium.head.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SplashFragment_to_HomeFragment)

    fun actionSplashFragmentToLogInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SplashFragment_to_LogInFragment)
  }
}
