/*
 * Captures the PrefHelper type so Kodein's TT can resolve its binding.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import org.kodein.di.TypeReference

class PrefHelperType : TypeReference<PrefHelper>()
