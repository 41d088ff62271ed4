/*
 * Type reference naming UserRepository for the FileListViewModelFactory lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.user.UserRepository
import org.kodein.di.TypeReference

class FileListViewModelFactoryUserRepositoryRef : TypeReference<UserRepository>()
