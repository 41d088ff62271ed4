/*
 * Subclass whose fixed type argument lets Kodein look up ConnectivityDataSource bindings.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import org.kodein.di.TypeReference

class ConnectivityDataSourceReference : TypeReference<ConnectivityDataSource>()
