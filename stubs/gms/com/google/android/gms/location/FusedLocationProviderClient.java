package com.google.android.gms.location;
/* Stand-in (stubs/gms) for fused location, which needs Play services on a device: fixes come from Android's LocationManager. */

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public final class FusedLocationProviderClient {
  private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();
  private final LocationManager manager;

  FusedLocationProviderClient(Context context) {
    manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  public Task<Location> getLastLocation() {
    try {
      Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      return Tasks.forResult(gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
  }

  public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    LocationListener listener = new LocationListener() {
      @Override public void onLocationChanged(Location location) {
        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
      }

      @Override public void onStatusChanged(String provider, int status, Bundle extras) {}

      @Override public void onProviderEnabled(String provider) { callback.onLocationAvailability(new LocationAvailability(true)); }

      @Override public void onProviderDisabled(String provider) { callback.onLocationAvailability(new LocationAvailability(false)); }
    };
    listeners.put(callback, listener);
    try {
      Looper target = looper != null ? looper : Looper.getMainLooper();
      // Only the request's fastest interval is passed on, as the minimum time between fixes, with
      // no minimum distance; its interval and priority are ignored, whereas Play services' fused
      // provider uses both when it schedules updates.
      for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
        if (manager.getAllProviders().contains(provider))
          manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, listener, target);
      }
      return Tasks.forResult(null);
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
  }

  public Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener = listeners.remove(callback);
    if (listener != null) manager.removeUpdates(listener);
    return Tasks.forResult(null);
  }
}
