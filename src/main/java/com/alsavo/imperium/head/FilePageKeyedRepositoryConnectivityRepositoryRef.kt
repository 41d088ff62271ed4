/*
 * Type reference naming ConnectivityRepository for the FilePageKeyedRepository binding's
 * connectivity lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import org.kodein.di.TypeReference

class FilePageKeyedRepositoryConnectivityRepositoryRef :
    TypeReference<ConnectivityRepository>()
