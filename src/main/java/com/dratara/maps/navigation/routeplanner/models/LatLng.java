package com.dratara.maps.navigation.routeplanner.models;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * A position as the app stores it: the same property names as the maps LatLng, so positions
 * stored from either read back into this class.
 */
@Keep
public final class LatLng {

    private Double latitude;
    private Double longitude;

    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(@Nullable Double longitude) {
        this.longitude = longitude;
    }
}
