/*
 * Type reference naming InviteRepository for the InviteCreationModelFactory lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.invite.InviteRepository
import org.kodein.di.TypeReference

class InviteCreationModelFactoryInviteRepositoryRef : TypeReference<InviteRepository>()
