/*
 * Stand-in for play-services-maps' CameraUpdate (its map needs Google Play services): the bounds a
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
