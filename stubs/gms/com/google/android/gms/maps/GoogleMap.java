package com.google.android.gms.maps;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
  private final UiSettings uiSettings = new UiSettings();
  private final List<Marker> markers = new ArrayList<>();
  private final List<Polyline> polylines = new ArrayList<>();
  private CameraUpdate camera;
  private float maxZoom = 21f;

  public UiSettings getUiSettings() { return uiSettings; }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    return marker;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(options);
    polylines.add(polyline);
    return polyline;
  }

  public void clear() {
    markers.clear();
    polylines.clear();
  }

  public void moveCamera(CameraUpdate update) { camera = update; }

  public void setMaxZoomPreference(float maxZoom) { this.maxZoom = maxZoom; }

  /**
   * getMarkers, getPolylines and getCamera have no counterpart in the Maps SDK's GoogleMap; they
   * expose what this stub recorded.
   */
  public List<Marker> getMarkers() { return markers; }

  public List<Polyline> getPolylines() { return polylines; }

  public CameraUpdate getCamera() { return camera; }
}
