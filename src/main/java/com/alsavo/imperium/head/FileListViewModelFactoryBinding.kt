/*
 * Kodein binding function that builds a FileListViewModelFactory from two dependencies fetched
 * from the container on each invocation: the UserRepository first, then the
 * FilePageKeyedRepository.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.file.place.FileListViewModelFactory
import com.alsavo.imperium.head.ui.file.place.FilePageKeyedRepository
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object FileListViewModelFactoryBinding :
    (NoArgSimpleBindingKodein<out Any>) -> FileListViewModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<out Any>): FileListViewModelFactory {
        // Both lookups pass a null tag, so the untagged bindings are used, and a missing binding
        // throws before the factory is constructed.
        val userRepository: UserRepository = (receiver as DKodeinAware).dkodein.Instance(TT(FileListViewModelFactoryUserRepositoryRef()), null)
        val filePageKeyedRepository: FilePageKeyedRepository = (receiver as org.kodein.di.DKodeinAware).dkodein.Instance(TT(FileListViewModelFactoryFilePageKeyedRepositoryRef()), null)
        return FileListViewModelFactory(userRepository, filePageKeyedRepository)
    }
}
