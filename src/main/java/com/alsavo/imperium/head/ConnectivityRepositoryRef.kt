/*
 * A TypeReference subclass whose generic superclass records ConnectivityRepository as the type it
 * stands for.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository

import org.kodein.di.TypeReference

internal class ConnectivityRepositoryRef : TypeReference<ConnectivityRepository>() {

}
