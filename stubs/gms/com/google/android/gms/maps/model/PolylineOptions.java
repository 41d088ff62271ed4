package com.google.android.gms.maps.model;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
  private final List<LatLng> points = new ArrayList<>();
  private int color;
  private float width;
  private Cap startCap, endCap;

  public PolylineOptions addAll(Iterable<LatLng> points) {
    for (LatLng point : points) this.points.add(point);
    return this;
  }

  public PolylineOptions color(int color) { this.color = color; return this; }

  public PolylineOptions width(float width) { this.width = width; return this; }

  public PolylineOptions startCap(Cap cap) { startCap = cap; return this; }

  public PolylineOptions endCap(Cap cap) { endCap = cap; return this; }

  public List<LatLng> getPoints() { return points; }

  public int getColor() { return color; }
}
