/*
 * Holds the delay used before focusing the title and showing the keyboard.
 */
@file:JvmName("RatingQuestionCreationFragmentKt")

package com.alsavo.imperium.head.ui.survey.question.rating

const val SHOW_KEYBOARD_DELAY = 500L
