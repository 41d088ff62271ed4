package com.google.android.gms.location;
/* Stand-in (stubs/gms) for fused location, which needs Play services on a device: fixes come from Android's LocationManager. */

public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {}

  public void onLocationAvailability(LocationAvailability availability) {}
}
