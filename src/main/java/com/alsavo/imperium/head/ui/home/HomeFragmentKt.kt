/*
 * Declares only a private tag constant, visible inside this file alone.
 */
@file:JvmName("HomeFragmentKt")

package com.alsavo.imperium.head.ui.home

private const val TAG = "HomeFragment"
