/*
 * Holds a date range and an export type for a file export request, and sends them to the
 * repository. submit runs validate, and save calls exportFile only when all three values are set.
 * exportFile runs in viewModelScope with the loading flag raised. On success it shows a snackbar
 * and posts a close event, and an error result goes to processError.
 */
package com.alsavo.imperium.head.ui.file.creation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.util.CoroutinesHelper
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class FileCreationViewModel(
    private val mainRepository: MainRepository
) : BaseViewModel() {

    /**
     * Starts at midnight one month before today, so the form opens on a one-month range that ends
     * at endAt's midnight.
     */
    val startAt: MutableLiveData<DateTime> by lazy { MutableLiveData(DateTime.now().withTimeAtStartOfDay().minusMonths(1)) }
    val endAt: MutableLiveData<DateTime> by lazy { MutableLiveData(DateTime.now().withTimeAtStartOfDay()) }
    val type: MutableLiveData<TypeFileCreation> by lazy { MutableLiveData(TypeFileCreation.places) }

    private val _openStartAtEvent = MutableLiveData<Event<Pair<DateTime?, DateTime?>>>()
    val openStartAtEvent: LiveData<Event<Pair<DateTime?, DateTime?>>> = _openStartAtEvent

    private val _openEndAtEvent = MutableLiveData<Event<Pair<DateTime?, DateTime?>>>()
    val openEndAtEvent: LiveData<Event<Pair<DateTime?, DateTime?>>> = _openEndAtEvent

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    fun exportFile(_startAt: DateTime, _endAt: DateTime, type: String) {
        viewModelScope.launch {
            _dataLoading.value = true
            // Result1 cases other than Success and Error reach the empty else, so the only effect
            // is the loading reset after the when.
            when (val result = mainRepository.exportFile(_startAt, _endAt, type)) {
                is Result1.Success -> {
                    showSnackbar("File will be exported as soon as possible")
                    _closeEvent.value = Event(Unit)
                }
                is Result1.Error -> processError(result)
                else -> {}
            }
            _dataLoading.value = false
        }
    }

    fun save() = CoroutinesHelper.withCatch2 {
        // The !! unwraps assume validate has passed, so an unset field throws inside the block
        // given to withCatch2.
        exportFile(startAt.value!!, endAt.value!!, type.value!!.value)
    }

    fun submit() {
        if (validate())
            save()
    }

    private fun validate(): Boolean {
        // The || chain stops at the first showIfInvalid call that returns true, so later fields
        // are not checked, and the result is true only when every call returned false.
        return !(
                showIfInvalid(startAt.value == null, R.string.fill_in_the_field_start_at)
                        || showIfInvalid(endAt.value == null, R.string.fill_in_the_field_end_at)
                        || showIfInvalid(type.value == null, R.string.fill_in_the_field_type)
                )
    }

    fun openStartAt() {
        _openStartAtEvent.value = Event(startAt.value to endAt.value)
    }

    fun openEndAt() {
        _openEndAtEvent.value = Event(startAt.value to endAt.value)
    }

}
