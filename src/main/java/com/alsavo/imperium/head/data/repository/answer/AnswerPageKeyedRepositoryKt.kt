/*
 * Holds the log tag used by the answer paging repository.
 */
package com.alsavo.imperium.head.data.repository.answer

internal const val TAG = "AnswerPageKeyedRepository"
