/*
 * Stand-in for play-services-maps' MapStyleOptions (the Maps SDK is not served here): a map style
 * as its JSON text.
 */
package com.google.android.gms.maps.model;

public final class MapStyleOptions {
    private final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }
}
