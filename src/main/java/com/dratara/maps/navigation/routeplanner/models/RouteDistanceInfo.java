/*
 * Plain holder pairing a text with a numeric Double value. The setters and the no-argument
 * constructor allow both to be null, even though the two-argument constructor marks text @NonNull.
 */
package com.dratara.maps.navigation.routeplanner.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public final class RouteDistanceInfo {

    private String text;
    private Double value;

    public RouteDistanceInfo() {
    }

    public RouteDistanceInfo(@NonNull String text, Double value) {
        this.text = text;
        this.value = value;
    }

    public final String getText() {
        return this.text;
    }

    public final Double getValue() {
        return this.value;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setValue(@Nullable Double value) {
        this.value = value;
    }
}
