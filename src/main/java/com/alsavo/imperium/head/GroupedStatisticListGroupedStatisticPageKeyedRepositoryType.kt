/*
 * Captures the GroupedStatisticPageKeyedRepository type so Kodein's TT can resolve it for the
 * grouped statistic list.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.statistic.GroupedStatisticPageKeyedRepository
import org.kodein.di.TypeReference

class GroupedStatisticListGroupedStatisticPageKeyedRepositoryType :
    TypeReference<GroupedStatisticPageKeyedRepository>()
