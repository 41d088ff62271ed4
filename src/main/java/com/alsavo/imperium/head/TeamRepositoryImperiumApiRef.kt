/*
 * Type reference naming ImperiumApi for the TeamRepository lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import org.kodein.di.TypeReference

class TeamRepositoryImperiumApiRef : TypeReference<ImperiumApi>()
