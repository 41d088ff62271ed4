/*
 * Reusable type token subclass so Kodein can resolve ImperiumApi despite erasure.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import org.kodein.di.TypeReference

class ImperiumApiReference : TypeReference<ImperiumApi>()
