package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlacePageKeyedRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.place.list.PlaceListViewModelFactory

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Produces a PlaceListViewModelFactory for Kodein. It resolves the main, user, paged place and
 * place repositories as untagged bindings from the receiver's direct Kodein, then forwards them to
 * the constructor.
 */
internal object PlaceListViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> PlaceListViewModelFactory {
  override fun invoke(receiver: NoArgSimpleBindingKodein<*>): PlaceListViewModelFactory {
    val mainRepository: MainRepository = receiver.dkodein.Instance(TT(object : TypeReference<MainRepository>() {}),null)
    val userRepository: UserRepository = receiver.dkodein.Instance(TT(object : TypeReference<UserRepository>() {}),null)
    val placePageKeyedRepository: PlacePageKeyedRepository = receiver.dkodein.Instance(TT(object : TypeReference<PlacePageKeyedRepository>() {}),null)
    val placeRepository: PlaceRepository = receiver.dkodein.Instance(TT(object : TypeReference<PlaceRepository>() {}),null)
    // The constructor takes the paged repository before PlaceRepository, the reverse of
    // PlaceDetailViewModelFactory's order. Keep this order if either signature changes.
    return PlaceListViewModelFactory(mainRepository ,
        userRepository , placePageKeyedRepository , placeRepository )
  }
}
