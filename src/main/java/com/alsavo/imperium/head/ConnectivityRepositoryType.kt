/*
 * Captures the ConnectivityRepository type so Kodein's TT can resolve its binding.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import org.kodein.di.TypeReference

class ConnectivityRepositoryType : TypeReference<ConnectivityRepository>()
