/*
 * Builds a VisitPageKeyedRepository from a PrefHelper, a ConnectivityDataSource and an ImperiumApi
 * resolved from the Kodein container. It takes the same three dependencies as the visit repository
 * factory and resolves them in the same order.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.repository.visit.VisitPageKeyedRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object VisitPageKeyedRepositoryFactory : Function1<NoArgSimpleBindingKodein<*>,
    VisitPageKeyedRepository> {
  override fun invoke(kodein: NoArgSimpleBindingKodein<*>): VisitPageKeyedRepository {
    // The cast throws ClassCastException unless the binding context is DKodeinAware, which gives
    // access to the direct lookups.
    val aware = kodein as DKodeinAware
    val prefHelper: PrefHelper = aware.dkodein.Instance(TT(object : TypeReference<PrefHelper>() {}), null)
    val connectivityDataSource: ConnectivityDataSource =
        aware.dkodein.Instance(TT(object : TypeReference<ConnectivityDataSource>() {}), null)
    val imperiumApi: ImperiumApi = aware.dkodein.Instance(TT(object : TypeReference<ImperiumApi>() {}), null)
    // The constructor takes PrefHelper first, and the distinct argument types let the compiler
    // reject a reordering.
    return VisitPageKeyedRepository(prefHelper, connectivityDataSource, imperiumApi)
  }
}
