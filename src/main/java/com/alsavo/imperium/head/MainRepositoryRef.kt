/*
 * A TypeReference subclass whose generic superclass records MainRepository as the type it stands
 * for.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository

import org.kodein.di.TypeReference

internal class MainRepositoryRef : TypeReference<MainRepository>() {

}
