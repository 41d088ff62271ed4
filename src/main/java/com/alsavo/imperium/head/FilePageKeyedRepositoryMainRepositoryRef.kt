/*
 * Type reference naming MainRepository for the FilePageKeyedRepository lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository
import org.kodein.di.TypeReference

class FilePageKeyedRepositoryMainRepositoryRef : TypeReference<MainRepository>()
