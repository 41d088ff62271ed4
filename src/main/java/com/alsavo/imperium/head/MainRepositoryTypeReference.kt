/*
 * Names MainRepository as a TypeReference subclass, which keeps that type argument at runtime.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.main.MainRepository

import org.kodein.di.TypeReference

class MainRepositoryTypeReference : TypeReference<MainRepository>()
