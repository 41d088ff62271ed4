/*
 * Kodein binding function that builds a FilePageKeyedRepository from three container lookups made
 * in order: MainRepository, ImperiumApi and ConnectivityRepository. It passes them to the
 * constructor by position.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.file.place.FilePageKeyedRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FilePageKeyedRepositoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> FilePageKeyedRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): FilePageKeyedRepository {
        // The receiver is cast to DKodeinAware to reach the direct container, and each lookup
        // passes a null tag to get the untagged binding.
        val mainRepository: MainRepository = (receiver as DKodeinAware).dkodein.Instance(TT(FilePageKeyedRepositoryMainRepositoryRef()), null)
        val api: ImperiumApi = (receiver as DKodeinAware).dkodein.Instance(TT(FilePageKeyedRepositoryImperiumApiRef()), null)
        val connectivityRepository: ConnectivityRepository = (receiver as org.kodein.di.DKodeinAware).dkodein.Instance(TT(FilePageKeyedRepositoryConnectivityRepositoryRef()), null)
        // A new repository is constructed on every invoke.
        return FilePageKeyedRepository(mainRepository, api, connectivityRepository)
    }
}
