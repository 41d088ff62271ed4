/*
 * Captures the SurveyPageKeyedRepository type as a runtime token for the survey-creation lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import org.kodein.di.TypeReference

class SurveyCreationModelFactoryBindingSurveyPageKeyedRepositoryRef :
    TypeReference<SurveyPageKeyedRepository>()
