/*
 * Type reference naming MainRepository for the InviteListModelFactory lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import org.kodein.di.TypeReference

class InviteListModelFactoryMainRepositoryRef : TypeReference<MainRepository>()
