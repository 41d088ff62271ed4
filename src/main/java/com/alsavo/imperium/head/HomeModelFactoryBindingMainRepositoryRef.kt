/*
 * Captures the MainRepository type as a runtime token for Kodein lookups.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import org.kodein.di.TypeReference

class HomeModelFactoryBindingMainRepositoryRef : TypeReference<MainRepository>()
