/*
 * Type reference naming ImperiumApi for the InvitePageKeyedRepository lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import org.kodein.di.TypeReference

class InvitePageKeyedRepositoryImperiumApiRef : TypeReference<ImperiumApi>()
