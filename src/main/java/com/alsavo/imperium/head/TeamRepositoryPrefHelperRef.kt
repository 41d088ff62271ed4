/*
 * Type reference naming PrefHelper for the TeamRepository lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import org.kodein.di.TypeReference

class TeamRepositoryPrefHelperRef : TypeReference<PrefHelper>()
