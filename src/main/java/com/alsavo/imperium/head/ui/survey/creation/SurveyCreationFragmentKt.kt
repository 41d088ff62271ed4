/*
 * Delay the creation form waits before focusing the title and showing the keyboard.
 */
@file:JvmName("SurveyCreationFragmentKt")

package com.alsavo.imperium.head.ui.survey.creation

const val SHOW_KEYBOARD_DELAY = 500L
