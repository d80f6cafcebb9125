/*
 * Stand-in for play-services-maps' CameraUpdate (the Maps SDK is not served here): the bounds a
 * camera move shows.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLngBounds bounds;

    CameraUpdate(LatLngBounds bounds) {
        this.bounds = bounds;
    }
}
