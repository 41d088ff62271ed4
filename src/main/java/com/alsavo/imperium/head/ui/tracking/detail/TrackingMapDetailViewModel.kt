/*
 * Exposes the tracking shown on the map detail screen as read-only LiveData. setArgs writes it
 * through setValue, so it must be called on the main thread, and observers receive only the latest
 * tracking.
 */
package com.alsavo.imperium.head.ui.tracking.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import com.alsavo.imperium.head.ui.base.BaseViewModel

class TrackingMapDetailViewModel : BaseViewModel() {

    private val _trackingJoin: MutableLiveData<TrackingJoin> by lazy { MutableLiveData() }
    val trackingJoin: LiveData<TrackingJoin> = _trackingJoin

    fun setArgs(trackingJoin: TrackingJoin) {
        _trackingJoin.value = trackingJoin
    }

}
