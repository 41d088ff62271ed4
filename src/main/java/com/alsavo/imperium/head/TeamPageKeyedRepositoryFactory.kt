/*
 * Resolves a ConnectivityDataSource and an ImperiumApi from the Kodein container and passes them
 * to a new TeamPageKeyedRepository. Each call of invoke builds a fresh repository instance.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.repository.teams.TeamPageKeyedRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TeamPageKeyedRepositoryFactory :
    Function1<NoArgSimpleBindingKodein<*>, TeamPageKeyedRepository> {
  override fun invoke(kodein: NoArgSimpleBindingKodein<*>): TeamPageKeyedRepository {
    val aware = kodein as DKodeinAware
    val connectivityDataSource: ConnectivityDataSource =
        aware.dkodein.Instance(TT(object : TypeReference<ConnectivityDataSource>() {}), null)
    // The null tag selects the untagged ImperiumApi binding, and the anonymous TypeReference keeps
    // the full type for the lookup.
    val imperiumApi: ImperiumApi = aware.dkodein.Instance(TT(object : TypeReference<ImperiumApi>() {}), null)
    return TeamPageKeyedRepository(connectivityDataSource, imperiumApi)
  }
}
