package com.alsavo.imperium.head.data.repository.visit

/**
 * Internal, so VisitPageKeyedRepository.kt can log with it.
 */
internal const val TAG = "VisitPageKeyedRepository"
