package com.google.android.gms.maps.model;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

public final class MarkerOptions {
  private LatLng position;
  private BitmapDescriptor icon;
  private boolean draggable;

  public MarkerOptions position(LatLng position) { this.position = position; return this; }

  public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

  public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }

  public LatLng getPosition() { return position; }

  public BitmapDescriptor getIcon() { return icon; }
}
