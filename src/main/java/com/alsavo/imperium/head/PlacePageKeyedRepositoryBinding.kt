/*
 * Factory lambda for a Kodein binding that resolves the connectivity data source and API, then
 * constructs PlacePageKeyedRepository with them.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.place.PlacePageKeyedRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

val PlacePageKeyedRepositoryBinding = { binding: NoArgSimpleBindingKodein<Any> ->
        val aware = binding as DKodeinAware
        PlacePageKeyedRepository(
            aware.dkodein.Instance( TT( ConnectivityDataSourceReference() ), null ),
            aware.dkodein.Instance( TT( ImperiumApiReference() ), null )
        )
    }
