/*
 * Room entity for route_table, with one row per route keyed by routeId and holding its time, name
 * and distance. Room creates a row through the empty constructor, fills it with the setters and
 * reads columns back through the getters, so each stored column needs both.
 */
package com.dratara.maps.navigation.routeplanner.data.room.entities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "route_table")
public final class RouteTbl {

    @PrimaryKey
    @NonNull
    private String routeId = "";
    private String routeTime;
    private String routeName;
    /**
     * Boxed Double, so a route without a distance stores NULL instead of 0.
     */
    private Double routeDistance;

    public RouteTbl() {
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getRouteTime() {
        return this.routeTime;
    }

    public final String getRouteName() {
        return this.routeName;
    }

    public final Double getRouteDistance() {
        return this.routeDistance;
    }

    public final void setRouteId(@NonNull String routeId) {
        this.routeId = routeId;
    }

    public final void setRouteTime(@Nullable String routeTime) {
        this.routeTime = routeTime;
    }

    public final void setRouteName(@Nullable String routeName) {
        this.routeName = routeName;
    }

    public final void setRouteDistance(@Nullable Double routeDistance) {
        this.routeDistance = routeDistance;
    }
}
