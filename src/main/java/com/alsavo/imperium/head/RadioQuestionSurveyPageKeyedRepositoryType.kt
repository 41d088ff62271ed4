/*
 * Captures the SurveyPageKeyedRepository type for the radio question factory's Kodein lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import org.kodein.di.TypeReference

class RadioQuestionSurveyPageKeyedRepositoryType : TypeReference<SurveyPageKeyedRepository>()
