/*
 * Builds a VisitRepository from a PrefHelper, a ConnectivityDataSource and an ImperiumApi resolved
 * from the Kodein container. It asks for ConnectivityDataSource, not ConnectivityRepository as the
 * survey and statistic factories do.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.repository.visit.VisitRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object VisitRepositoryFactory : Function1<NoArgSimpleBindingKodein<*>, VisitRepository> {
  override fun invoke(kodein: NoArgSimpleBindingKodein<*>): VisitRepository {
    // The cast throws ClassCastException unless the binding context is DKodeinAware.
    val aware = kodein as DKodeinAware
    val prefHelper: PrefHelper = aware.dkodein.Instance(TT(object : TypeReference<PrefHelper>() {}), null)
    val connectivityDataSource: ConnectivityDataSource =
        aware.dkodein.Instance(TT(object : TypeReference<ConnectivityDataSource>() {}), null)
    val imperiumApi: ImperiumApi = aware.dkodein.Instance(TT(object : TypeReference<ImperiumApi>() {}), null)
    // Each dependency is taken from an untagged binding, so every one of the three types must be
    // bound without a tag.
    return VisitRepository(prefHelper, connectivityDataSource, imperiumApi)
  }
}
