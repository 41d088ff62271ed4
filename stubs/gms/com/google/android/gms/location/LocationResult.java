package com.google.android.gms.location;
/* Stand-in (stubs/gms) for fused location, which needs Play services on a device: fixes come from Android's LocationManager. */

import android.location.Location;
import java.util.List;

public final class LocationResult {
  private final List<Location> locations;

  private LocationResult(List<Location> locations) { this.locations = locations; }

  public static LocationResult create(List<Location> locations) { return new LocationResult(locations); }

  public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }
}
