/*
 * Holds the QuestionJoin handed to the detail screen and exposes it, together with its question,
 * as LiveData for the layout. setArgs is the only writer.
 */
package com.alsavo.imperium.head.ui.survey.question.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.data.local.room.join.QuestionJoin
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel

class QuestionDetailViewModel(private val surveyRepository: SurveyRepository) : BaseViewModel() {

    private val _data = MutableLiveData<QuestionJoin>()

    val data: LiveData<QuestionJoin> = _data

    /**
     * Recomputed through Transformations.map whenever data changes, and only while question has an
     * active observer.
     */
    val question: LiveData<Question> = Transformations.map(data) {
        it.question
    }

    fun setArgs(questionJoin: QuestionJoin) {
        // Setting value must happen on the main thread, and the fragment calls this from
        // onActivityCreated.
        this._data.value = questionJoin
    }

}
