/*
 * Stand-in for play-services-maps' OnMapReadyCallback (the Maps SDK is not served here): what
 * MapView.getMapAsync hands the map to.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
