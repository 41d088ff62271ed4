package com.google.android.gms.maps;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

public final class UiSettings {
  private boolean gesturesEnabled = true;

  public void setAllGesturesEnabled(boolean enabled) { gesturesEnabled = enabled; }

  public boolean isGesturesEnabled() { return gesturesEnabled; }
}
