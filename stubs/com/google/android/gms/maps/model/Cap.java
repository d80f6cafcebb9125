/*
 * Stand-in for play-services-maps' Cap (the Maps SDK is not served here): how a polyline ends, a
 * kind number chosen by the caller. Only PolylineDelegate names it and no proxy parcels it.
 */
package com.google.android.gms.maps.model;

public class Cap {
    public final int type;

    public Cap(int type) {
        this.type = type;
    }
}
