/*
 * Captures the UserRepository type for the grouped statistic list's Kodein lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.user.UserRepository
import org.kodein.di.TypeReference

class GroupedStatisticListUserRepositoryType : TypeReference<UserRepository>()
