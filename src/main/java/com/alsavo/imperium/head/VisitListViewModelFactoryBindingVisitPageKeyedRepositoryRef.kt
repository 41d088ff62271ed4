/*
 * Captures the VisitPageKeyedRepository type as a runtime token for the visit-list lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.visit.VisitPageKeyedRepository
import org.kodein.di.TypeReference

class VisitListViewModelFactoryBindingVisitPageKeyedRepositoryRef :
    TypeReference<VisitPageKeyedRepository>()
