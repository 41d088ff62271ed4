package com.alsavo.imperium.head.ui.survey.question.checkbox

/**
 * Wait in milliseconds (half a second) before the keyboard is shown.
 */
private const val SHOW_KEYBOARD_DELAY = 500L
