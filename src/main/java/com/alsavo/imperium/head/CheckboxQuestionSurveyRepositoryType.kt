/*
 * Captures the SurveyRepository type for the checkbox question factory's Kodein lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import org.kodein.di.TypeReference

class CheckboxQuestionSurveyRepositoryType : TypeReference<SurveyRepository>()
