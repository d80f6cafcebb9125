/*
 * Stand-in for play-services-maps' CameraUpdateFactory (its map needs Google Play services): a move
 * that shows the given bounds. The stand-in has no screen, so the padding changes nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds);
    }
}
