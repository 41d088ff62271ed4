/*
 * Defines the log tag for this package's survey loading errors.
 */
package com.alsavo.imperium.head.data.repository.survey

internal const val TAG = "SurveysPageKeyedRepository"
