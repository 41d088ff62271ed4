/*
 * Kodein binding function that builds a FileCreationViewModelFactory, fetching its MainRepository
 * from the container each time it is invoked.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.file.creation.FileCreationViewModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FileCreationViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> FileCreationViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): FileCreationViewModelFactory {
        // The null tag selects the untagged MainRepository binding, and the cast throws if the
        // receiver is not DKodeinAware.
        val mainRepository: MainRepository = (receiver as DKodeinAware).dkodein.Instance(TT(FileCreationViewModelFactoryMainRepositoryRef()), null)
        return FileCreationViewModelFactory(mainRepository)
    }
}
