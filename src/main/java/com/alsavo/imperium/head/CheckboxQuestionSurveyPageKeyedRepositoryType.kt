/*
 * Captures the SurveyPageKeyedRepository type for the checkbox question factory's Kodein lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import org.kodein.di.TypeReference

class CheckboxQuestionSurveyPageKeyedRepositoryType : TypeReference<SurveyPageKeyedRepository>()
