/*
 * Type reference naming InvitePageKeyedRepository for the InviteListModelFactory binding's lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.invite.InvitePageKeyedRepository
import org.kodein.di.TypeReference

class InviteListModelFactoryInvitePageKeyedRepositoryRef :
    TypeReference<InvitePageKeyedRepository>()
