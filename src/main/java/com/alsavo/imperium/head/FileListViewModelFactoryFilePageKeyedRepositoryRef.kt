/*
 * Type reference naming FilePageKeyedRepository for the FileListViewModelFactory lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.file.place.FilePageKeyedRepository
import org.kodein.di.TypeReference

class FileListViewModelFactoryFilePageKeyedRepositoryRef :
    TypeReference<FilePageKeyedRepository>()
