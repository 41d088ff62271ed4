/*
 * Captures the SurveyRepository type as a runtime token for the question-list lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import org.kodein.di.TypeReference

class QuestionListModelFactoryBindingSurveyRepositoryRef :
    TypeReference<SurveyRepository>()
