/*
 * Captures the SurveyRepository type for the radio question factory's Kodein lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import org.kodein.di.TypeReference

class RadioQuestionSurveyRepositoryType : TypeReference<SurveyRepository>()
