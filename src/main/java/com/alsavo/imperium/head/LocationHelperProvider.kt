/*
 * Builds a LocationHelper from the Context bound in Kodein. The Context is looked up by its full
 * type, with no tag, through the receiver's direct Kodein.
 */
package com.alsavo.imperium.head

import android.content.Context

import com.alsavo.imperium.head.ui.base.LocationHelper

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object LocationHelperProvider : (NoArgSimpleBindingKodein<*>) -> LocationHelper {
  override fun invoke(receiver: NoArgSimpleBindingKodein<*>): LocationHelper {
    val context: Context = receiver.dkodein.Instance(TT(object : TypeReference<Context>() {}),null)
    return LocationHelper(context )
  }
}
