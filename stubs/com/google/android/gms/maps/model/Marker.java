/*
 * Stand-in for play-services-maps' Marker (its map needs Google Play services): a marker that
 * GoogleMap.addMarker placed, with the position and title it was given.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
