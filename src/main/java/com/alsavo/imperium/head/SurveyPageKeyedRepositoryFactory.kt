/*
 * Resolves a ConnectivityDataSource and an ImperiumApi from the Kodein container and passes them
 * to a new SurveyPageKeyedRepository. Each call of invoke builds a fresh repository instance.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SurveyPageKeyedRepositoryFactory : Function1<NoArgSimpleBindingKodein<*>,
    SurveyPageKeyedRepository> {
  override fun invoke(kodein: NoArgSimpleBindingKodein<*>): SurveyPageKeyedRepository {
    val aware = kodein as DKodeinAware
    // The lookup is keyed by the exact type ConnectivityDataSource with no tag, so a binding
    // registered only as ConnectivityRepository does not satisfy it.
    val connectivityDataSource: ConnectivityDataSource =
        aware.dkodein.Instance(TT(object : TypeReference<ConnectivityDataSource>() {}), null)
    val imperiumApi: ImperiumApi = aware.dkodein.Instance(TT(object : TypeReference<ImperiumApi>() {}), null)
    return SurveyPageKeyedRepository(connectivityDataSource, imperiumApi)
  }
}
