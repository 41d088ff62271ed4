/*
 * Captures the VisitRepository type as a runtime token for Kodein lookups.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.visit.VisitRepository
import org.kodein.di.TypeReference

class HomeModelFactoryBindingVisitRepositoryRef : TypeReference<VisitRepository>()
