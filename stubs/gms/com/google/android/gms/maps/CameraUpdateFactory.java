package com.google.android.gms.maps;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate(bounds, padding);
  }
}
