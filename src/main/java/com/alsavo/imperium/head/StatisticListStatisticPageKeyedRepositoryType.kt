/*
 * Captures the StatisticPageKeyedRepository type so Kodein's TT can resolve it for the statistic
 * list.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.statistic.StatisticPageKeyedRepository
import org.kodein.di.TypeReference

class StatisticListStatisticPageKeyedRepositoryType : TypeReference<StatisticPageKeyedRepository>()
