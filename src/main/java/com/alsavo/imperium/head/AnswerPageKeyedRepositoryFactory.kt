/*
 * Resolves a ConnectivityDataSource and an ImperiumApi from the Kodein container and passes them
 * to a new AnswerPageKeyedRepository. Each call of invoke builds a fresh repository from whatever
 * those two bindings return.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.answer.AnswerPageKeyedRepository
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AnswerPageKeyedRepositoryFactory :
    Function1<NoArgSimpleBindingKodein<*>, AnswerPageKeyedRepository> {
  override fun invoke(kodein: NoArgSimpleBindingKodein<*>): AnswerPageKeyedRepository {
    // The cast throws ClassCastException unless the binding context is DKodeinAware, which gives
    // access to the direct lookups used below.
    val aware = kodein as DKodeinAware
    val connectivityDataSource: ConnectivityDataSource =
        aware.dkodein.Instance(TT(object : TypeReference<ConnectivityDataSource>() {}), null)
    val imperiumApi: ImperiumApi = aware.dkodein.Instance(TT(object : TypeReference<ImperiumApi>() {}), null)
    return AnswerPageKeyedRepository(connectivityDataSource, imperiumApi)
  }
}
