package com.alsavo.imperium.head.data.repository.statistic

/**
 * Log tag; internal, so it is visible across the whole module.
 */
internal const val TAG = "StatisticsPageKeyedRepository"
