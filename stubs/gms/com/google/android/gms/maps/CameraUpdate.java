package com.google.android.gms.maps;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
  public final LatLngBounds bounds;
  public final int padding;

  CameraUpdate(LatLngBounds bounds, int padding) {
    this.bounds = bounds;
    this.padding = padding;
  }
}
