/*
 * Pairs a survey with the question type to create, as one Serializable value passed together.
 */
package com.alsavo.imperium.head.ui.survey.question

import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin

import java.io.Serializable

data class QuestionCreationParams(val surveyJoin: SurveyJoin, val type: Question.Type) :
    Serializable
