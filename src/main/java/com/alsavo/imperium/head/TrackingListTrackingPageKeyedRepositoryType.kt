/*
 * Captures the TrackingPageKeyedRepository type so Kodein's TT can resolve it for the tracking
 * list.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.tracking.TrackingPageKeyedRepository
import org.kodein.di.TypeReference

class TrackingListTrackingPageKeyedRepositoryType : TypeReference<TrackingPageKeyedRepository>()
