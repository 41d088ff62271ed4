/*
 * A TypeReference subclass whose generic superclass records PrefHelper as the type it stands for.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper

import org.kodein.di.TypeReference

internal class PrefHelperRef : TypeReference<PrefHelper>() {

}
