/*
 * Type reference naming MainRepository for the InviteCreationModelFactory lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import org.kodein.di.TypeReference

class InviteCreationModelFactoryMainRepositoryRef : TypeReference<MainRepository>()
