/*
 * Type reference naming Context so Kodein can look it up by type.
 */
package com.alsavo.imperium.head

import android.content.Context
import org.kodein.di.TypeReference

class ContextRef : TypeReference<Context>()
