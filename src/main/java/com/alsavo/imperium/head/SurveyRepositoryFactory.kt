/*
 * Builds a SurveyRepository from a PrefHelper, an ImperiumApi and a ConnectivityRepository
 * resolved from the Kodein container. It uses ConnectivityRepository, while the survey page-keyed
 * factory uses ConnectivityDataSource.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SurveyRepositoryFactory : Function1<NoArgSimpleBindingKodein<*>, SurveyRepository> {
  override fun invoke(kodein: NoArgSimpleBindingKodein<*>): SurveyRepository {
    // The cast throws ClassCastException unless the binding context is DKodeinAware.
    val aware = kodein as DKodeinAware
    val prefHelper: PrefHelper = aware.dkodein.Instance(TT(object : TypeReference<PrefHelper>() {}), null)
    val imperiumApi: ImperiumApi = aware.dkodein.Instance(TT(object : TypeReference<ImperiumApi>() {}), null)
    val connectivityRepository: ConnectivityRepository =
        aware.dkodein.Instance(TT(object : TypeReference<ConnectivityRepository>() {}), null)
    // The argument order follows the constructor, and the three distinct types let the compiler
    // catch a swap.
    return SurveyRepository(prefHelper, imperiumApi, connectivityRepository)
  }
}
