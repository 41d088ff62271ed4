/*
 * Builds a StatisticPageKeyedRepository from four dependencies resolved from the Kodein container:
 * PrefHelper, MainRepository, ImperiumApi and ConnectivityRepository. Unlike the answer, survey
 * and team page-keyed factories, it asks for ConnectivityRepository rather than
 * ConnectivityDataSource.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.statistic.StatisticPageKeyedRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object StatisticPageKeyedRepositoryFactory :
    Function1<NoArgSimpleBindingKodein<*>, StatisticPageKeyedRepository> {
  override fun invoke(kodein: NoArgSimpleBindingKodein<*>): StatisticPageKeyedRepository {
    // The cast throws ClassCastException unless the binding context is DKodeinAware.
    val aware = kodein as DKodeinAware
    val prefHelper: PrefHelper = aware.dkodein.Instance(TT(object : TypeReference<PrefHelper>() {}), null)
    val mainRepository: MainRepository = aware.dkodein.Instance(TT(object : TypeReference<MainRepository>() {}), null)
    // The lookups run in the order written, so the first one that fails ends construction before
    // the later dependencies are resolved.
    val imperiumApi: ImperiumApi = aware.dkodein.Instance(TT(object : TypeReference<ImperiumApi>() {}), null)
    val connectivityRepository: ConnectivityRepository =
        aware.dkodein.Instance(TT(object : TypeReference<ConnectivityRepository>() {}), null)
    // The four arguments have distinct types, so the compiler rejects a swapped order here.
    return StatisticPageKeyedRepository(prefHelper, mainRepository, imperiumApi, connectivityRepository)
  }
}
