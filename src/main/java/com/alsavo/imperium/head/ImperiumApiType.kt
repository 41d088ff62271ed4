/*
 * Captures the ImperiumApi type so Kodein's TT can resolve its binding.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import org.kodein.di.TypeReference

class ImperiumApiType : TypeReference<ImperiumApi>()
