/*
 * Captures the PlaceRepository type as a runtime token for Kodein lookups.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import org.kodein.di.TypeReference

class HomeModelFactoryBindingPlaceRepositoryRef : TypeReference<PlaceRepository>()
