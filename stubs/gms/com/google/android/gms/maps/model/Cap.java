package com.google.android.gms.maps.model;
/* Stand-in (stubs/gms) for Google Maps, which needs Play services and a renderer: it keeps what it is given. */

public class Cap {
}
