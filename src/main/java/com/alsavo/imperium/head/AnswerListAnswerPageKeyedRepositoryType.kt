/*
 * Captures the AnswerPageKeyedRepository type so Kodein's TT can look up its binding.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.answer.AnswerPageKeyedRepository
import org.kodein.di.TypeReference

class AnswerListAnswerPageKeyedRepositoryType : TypeReference<AnswerPageKeyedRepository>()
