/*
 * Captures the UserRepository type as a runtime token for Kodein lookups.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.user.UserRepository
import org.kodein.di.TypeReference

class VisitListViewModelFactoryBindingUserRepositoryRef : TypeReference<UserRepository>()
