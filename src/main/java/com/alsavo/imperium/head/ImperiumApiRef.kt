/*
 * A TypeReference subclass whose generic superclass records ImperiumApi as the type it stands for.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi

import org.kodein.di.TypeReference

internal class ImperiumApiRef : TypeReference<ImperiumApi>() {

}
