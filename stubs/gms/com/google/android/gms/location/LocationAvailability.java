package com.google.android.gms.location;
/* Stand-in (stubs/gms) for fused location, which needs Play services on a device: fixes come from Android's LocationManager. */

public final class LocationAvailability {
  private final boolean available;

  LocationAvailability(boolean available) { this.available = available; }

  public boolean isLocationAvailable() { return available; }
}
