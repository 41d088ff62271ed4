/*
 * Tracks the device location through the fused location provider and exposes it as LiveData, plus
 * an event fired when the provider reports location unavailable. If both location permissions are
 * already granted, construction fetches the last known location and starts periodic updates;
 * otherwise requestPermissionAndSetupLastLocation() asks for the permissions and starts both once
 * they are granted. The lastLocation and locationUpdates tasks act as guards: each setup method
 * does nothing while its task is non-null, so setting them to null is what allows a restart.
 */
package com.alsavo.imperium.head.ui.base

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.util.GoogleMapHelper.latLng
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission

class LocationHelper constructor(
    val context: Context
) {

    var lastLocation: Task<Location>? = null
    var locationUpdates: Task<Void>? = null
    private val _location = MutableLiveData<Location?>(null)
    val location: LiveData<Location?> = _location
    /**
     * Transformations.map only computes while latLng has an active observer, and a null location
     * maps to null.
     */
    val latLng: LiveData<LatLng?> = Transformations.map(location) {
        it?.latLng
    }

    val _failureLocationEvent = MutableLiveData<Unit>()
    val failureLocationEvent: LiveData<Unit> = _failureLocationEvent

    var isRequested = false
    var isGpsEnabled = false
    private var locationCallback: LocationCallback? = null

    init {
        if (hasPermission()) {
            setupLastLocationServices()
            setupUpdateLocationServices()
        }
    }

    private fun setupLastLocationServices() {
        // Skipped while a request is already held; the failure listener clears the field so a
        // later setup call can retry.
        if (lastLocation == null)
            lastLocation = LocationServices
                .getFusedLocationProviderClient(context)
                .lastLocation
                .addOnSuccessListener { location ->

                    location?.also {
                        _location.postValue(it)
                        Log.e("LocationHelper", "lastLocation ${it.formatString()}")
                    }

                }
                .addOnFailureListener {
                    lastLocation = null
                    _location.postValue(null)
                    Log.e("LocationHelper", "lastLocation", it)

                }
    }


    private fun setupUpdateLocationServices() {
        if (locationUpdates == null) {
            // Removes the callback from an earlier registration before registering a new one, so
            // re-running setup after the guards are cleared does not leave two callbacks
            // delivering updates.
            locationCallback?.let { LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(it) }
            locationUpdates = LocationServices.getFusedLocationProviderClient(context)
                .requestLocationUpdates(
                    LocationRequest().apply {
                        // Asks for a fix every 60,000 ms (one minute) but accepts updates as often
                        // as every 30,000 ms when they are available.
                        interval = 1000L * 60
                        fastestInterval = 1000L * 30
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    },
                    object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            super.onLocationResult(locationResult)

                            locationResult.lastLocation?.let {

                                _location.postValue(it)
                                Log.e("LocationHelper", "locationUpdates ${it.formatString()}")

                            }

                        }

                        override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
                            super.onLocationAvailability(locationAvailability)

                            // Only an explicit false fires the event; a null availability is
                            // ignored.
                            if (locationAvailability?.isLocationAvailable == false)
                                _failureLocationEvent.postValue(Unit)
                        }
                    }.also { locationCallback = it },
                    Looper.myLooper()
                )
        }
    }

    fun hasPermission(): Boolean {
        // Both fine and coarse access must be granted; either one alone returns false.
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermissionAndSetupLastLocation() {
        TedPermission.with(context)
            .setPermissionListener(object :
                PermissionListener {
                override fun onPermissionGranted() {
                    // Clearing both guards forces the setup methods to start new requests now that
                    // permission exists.
                    lastLocation = null
                    locationUpdates = null
                    setupLastLocationServices()
                    setupUpdateLocationServices()
                }

                override fun onPermissionDenied(deniedPermissions: List<String>) {
                }
            }).setDeniedMessage(R.string.if_you_reject_permission)
            .setPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .check()
    }
}
