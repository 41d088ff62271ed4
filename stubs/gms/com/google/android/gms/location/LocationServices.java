package com.google.android.gms.location;
/* Stand-in (stubs/gms) for fused location, which needs Play services on a device: fixes come from Android's LocationManager. */

import android.content.Context;

public final class LocationServices {
  private LocationServices() {}

  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }
}
