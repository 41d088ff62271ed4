/*
 * Type reference naming ConnectivityDataSource for the InvitePageKeyedRepository binding's lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import org.kodein.di.TypeReference

class InvitePageKeyedRepositoryConnectivityDataSourceRef :
    TypeReference<ConnectivityDataSource>()
