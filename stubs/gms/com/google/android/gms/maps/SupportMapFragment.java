package com.google.android.gms.maps;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
  private final GoogleMap map = new GoogleMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = new View(inflater.getContext());
    view.setBackgroundColor(Color.rgb(170, 211, 223));
    return view;
  }

  public void getMapAsync(OnMapReadyCallback callback) { callback.onMapReady(map); }
}
