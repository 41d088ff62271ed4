/*
 * Assembles a MainViewModelFactory for Kodein. invoke resolves the untagged MainRepository,
 * UserRepository, WaypointRepository and LocationHelper bindings in turn from the receiver's
 * direct Kodein. It then hands them to the constructor in that same order.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.waypoints.WaypointRepository
import com.alsavo.imperium.head.ui.base.LocationHelper
import com.alsavo.imperium.head.ui.main.MainViewModelFactory

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MainViewModelFactoryProvider : (NoArgSimpleBindingKodein<*>) -> MainViewModelFactory {
  override fun invoke(receiver: NoArgSimpleBindingKodein<*>): MainViewModelFactory {
    val mainRepository: MainRepository = receiver.dkodein.Instance(TT(object : TypeReference<MainRepository>() {}),null)
    val userRepository: UserRepository = receiver.dkodein.Instance(TT(object : TypeReference<UserRepository>() {}),null)
    val waypointRepository: WaypointRepository = receiver.dkodein.Instance(TT(object : TypeReference<WaypointRepository>() {}),null)
    // The lookups run in sequence, and the first one with no matching binding stops construction
    // before the factory is built.
    val locationHelper: LocationHelper = receiver.dkodein.Instance(TT(object : TypeReference<LocationHelper>() {}),null)
    return MainViewModelFactory(mainRepository ,
        userRepository , waypointRepository , locationHelper )
  }
}
