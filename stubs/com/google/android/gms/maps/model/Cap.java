/*
 * Stand-in for play-services-maps' Cap (its map needs Google Play services): how a polyline ends, a
 * kind number chosen by the caller. Only PolylineDelegate names it and no proxy parcels it.
 */
package com.google.android.gms.maps.model;

public class Cap {
    public final int type;

    public Cap(int type) {
        this.type = type;
    }
}
