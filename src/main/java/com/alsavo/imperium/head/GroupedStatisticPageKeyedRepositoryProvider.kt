/*
 * Builds a GroupedStatisticPageKeyedRepository for a Kodein binding. Kodein calls invoke with a
 * binding receiver, and the object pulls four untagged dependencies from the receiver's direct
 * Kodein. It then passes them to the repository constructor in the order they are looked up.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.statistic.GroupedStatisticPageKeyedRepository

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object GroupedStatisticPageKeyedRepositoryProvider : (NoArgSimpleBindingKodein<*>) -> GroupedStatisticPageKeyedRepository {
  override fun invoke(receiver: NoArgSimpleBindingKodein<*>): GroupedStatisticPageKeyedRepository {
    // Each anonymous TypeReference subclass keeps its full type argument at runtime, so TT can
    // build the lookup key. The null tag selects the untagged binding of that type.
    val prefHelper: PrefHelper = receiver.dkodein.Instance(TT(object : TypeReference<PrefHelper>() {}),null)
    val mainRepository: MainRepository = receiver.dkodein.Instance(TT(object : TypeReference<MainRepository>() {}),null)
    val imperiumApi: ImperiumApi = receiver.dkodein.Instance(TT(object : TypeReference<ImperiumApi>() {}),null)
    val connectivityRepository: ConnectivityRepository = receiver.dkodein.Instance(TT(object : TypeReference<ConnectivityRepository>() {}),null)
    // The four arguments match the constructor's parameter order: preferences, main repository,
    // API, then connectivity.
    return GroupedStatisticPageKeyedRepository(prefHelper ,
        mainRepository , imperiumApi , connectivityRepository )
  }
}
