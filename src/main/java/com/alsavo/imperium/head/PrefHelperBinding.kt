/*
 * Creates a PrefHelper from the container's Context plus a fixed string argument.
 */
package com.alsavo.imperium.head

import android.content.Context
import com.alsavo.imperium.head.data.local.PrefHelper
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val PrefHelperBinding = { binding: NoArgSimpleBindingKodein<Any> ->
        PrefHelper(
            (binding as DKodeinAware).dkodein.Instance( TT( object : TypeReference<Context>() {} ), null ),
            "net.danlew.android.joda"
        )
    }
