/*
 * Exposes PlaceDao for injection by resolving the HeadRoomDatabase binding and returning the DAO
 * from its placeDao method. Callers then depend on the DAO rather than on the whole database.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.database.HeadRoomDatabase
import com.alsavo.imperium.head.data.local.room.dao.PlaceDao

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object PlaceDaoProvider : (NoArgSimpleBindingKodein<*>) -> PlaceDao {
  override fun invoke(receiver: NoArgSimpleBindingKodein<*>): PlaceDao {
    val headRoomDatabase: HeadRoomDatabase = receiver.dkodein.Instance(TT(object : TypeReference<HeadRoomDatabase>() {}),null)
    return headRoomDatabase.placeDao()
  }
}
