/*
 * Produces a PlaceDetailViewModelFactory for a Kodein binding. It fetches four untagged
 * dependencies, each keyed by its full type, from the receiver's direct Kodein: the main, place,
 * visit and paged place repositories. It passes them to the constructor in that order.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlacePageKeyedRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.visit.VisitRepository
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModelFactory

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object PlaceDetailViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> PlaceDetailViewModelFactory {
  override fun invoke(receiver: NoArgSimpleBindingKodein<*>): PlaceDetailViewModelFactory {
    val mainRepository: MainRepository = receiver.dkodein.Instance(TT(object : TypeReference<MainRepository>() {}),null)
    val placeRepository: PlaceRepository = receiver.dkodein.Instance(TT(object : TypeReference<PlaceRepository>() {}),null)
    val visitRepository: VisitRepository = receiver.dkodein.Instance(TT(object : TypeReference<VisitRepository>() {}),null)
    // PlacePageKeyedRepository and PlaceRepository are separate bindings, each resolved by its own
    // type token. Both must be bound for this factory to build.
    val placePageKeyedRepository: PlacePageKeyedRepository = receiver.dkodein.Instance(TT(object : TypeReference<PlacePageKeyedRepository>() {}),null)
    return PlaceDetailViewModelFactory(mainRepository ,
        placeRepository , visitRepository , placePageKeyedRepository )
  }
}
