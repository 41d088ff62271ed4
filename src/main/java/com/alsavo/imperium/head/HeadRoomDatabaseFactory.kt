/*
 * Looks up the Context bound in the Kodein container and builds a HeadRoomDatabase from it.
 */
package com.alsavo.imperium.head

import android.content.Context

import com.alsavo.imperium.head.data.local.database.HeadRoomDatabase

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object HeadRoomDatabaseFactory : Function1<NoArgSimpleBindingKodein<*>, HeadRoomDatabase> {
  override fun invoke(kodein: NoArgSimpleBindingKodein<*>): HeadRoomDatabase {
    val aware = kodein as DKodeinAware
    // The null tag selects the untagged Context binding, and the anonymous TypeReference subclass
    // keeps the full type for the lookup, so Context must be bound without a tag.
    val context: Context = aware.dkodein.Instance(TT(object : TypeReference<Context>() {}), null)
    // Built through the database companion's invoke operator
    return HeadRoomDatabase(context)
  }
}
