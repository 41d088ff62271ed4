/*
 * Captures the SurveyRepository type for the rating question factory's Kodein lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import org.kodein.di.TypeReference

class RatingQuestionSurveyRepositoryType : TypeReference<SurveyRepository>()
