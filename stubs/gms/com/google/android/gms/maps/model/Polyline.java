package com.google.android.gms.maps.model;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

import java.util.List;

public final class Polyline {
  private final PolylineOptions options;

  public Polyline(PolylineOptions options) { this.options = options; }

  public List<LatLng> getPoints() { return options.getPoints(); }
}
