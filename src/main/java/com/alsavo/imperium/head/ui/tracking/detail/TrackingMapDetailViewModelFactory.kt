package com.alsavo.imperium.head.ui.tracking.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates a TrackingMapDetailViewModel with no dependencies; modelClass is ignored, so this
 * factory fits only that type.
 */
class TrackingMapDetailViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        TrackingMapDetailViewModel() as T
}
