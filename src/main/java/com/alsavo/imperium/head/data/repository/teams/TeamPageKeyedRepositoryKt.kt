/*
 * Log tag for this package's team paging code.
 */
package com.alsavo.imperium.head.data.repository.teams

internal const val TAG = "TeamsPageKeyedRepository"
