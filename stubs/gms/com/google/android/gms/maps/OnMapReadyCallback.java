package com.google.android.gms.maps;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
