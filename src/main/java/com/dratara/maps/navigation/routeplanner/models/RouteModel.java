/*
 * Holds a whole route: its id, name and time, its distance both as text and as a
 * RouteDistanceInfo, the home and destination positions, and its ordered stops as PlaceModel
 * objects. The only constructor with arguments sets id and name, and every other field arrives
 * through a setter.
 */
package com.dratara.maps.navigation.routeplanner.models;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * A route as stored under its routeId. Every key written under a route node has a property here,
 * so a stored route reads back whole. stopsList is never null: a route without stops has none
 * stored and keeps the empty list.
 */
@Keep
public final class RouteModel {

    private String routeId;
    private String routeName;
    private String routeTime;
    private RouteDistanceInfo routeDistanceInfo;
    /**
     * Text here, while RouteTbl keeps routeDistance as a Double, so moving a distance between them
     * needs parsing or formatting.
     */
    private String routeDistance;
    private LatLng homeLatLng;
    private LatLng destinationLatLng;
    private ArrayList<PlaceModel> stopsList = new ArrayList<>();

    public RouteModel() {
    }

    /**
     * Leaves time, distance and both positions null, and the stop list empty.
     */
    public RouteModel(@NonNull String routeId, @Nullable String routeName) {
        this.routeId = routeId;
        this.routeName = routeName;
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final void setRouteId(@NonNull String routeId) {
        this.routeId = routeId;
    }

    public final String getRouteName() {
        return this.routeName;
    }

    public final void setRouteName(@Nullable String routeName) {
        this.routeName = routeName;
    }

    public final String getRouteTime() {
        return this.routeTime;
    }

    public final void setRouteTime(@Nullable String routeTime) {
        this.routeTime = routeTime;
    }

    public final RouteDistanceInfo getRouteDistanceInfo() {
        return this.routeDistanceInfo;
    }

    public final void setRouteDistanceInfo(@Nullable RouteDistanceInfo routeDistanceInfo) {
        this.routeDistanceInfo = routeDistanceInfo;
    }

    public final String getRouteDistance() {
        return this.routeDistance;
    }

    public final void setRouteDistance(@Nullable String routeDistance) {
        this.routeDistance = routeDistance;
    }

    public final LatLng getHomeLatLng() {
        return this.homeLatLng;
    }

    public final void setHomeLatLng(@Nullable LatLng homeLatLng) {
        this.homeLatLng = homeLatLng;
    }

    public final LatLng getDestinationLatLng() {
        return this.destinationLatLng;
    }

    public final void setDestinationLatLng(@Nullable LatLng destinationLatLng) {
        this.destinationLatLng = destinationLatLng;
    }

    @NonNull
    public final ArrayList<PlaceModel> getStopsList() {
        // Returns the field itself, not a copy, so adding or removing stops through the result
        // changes this route.
        return this.stopsList;
    }

    public final void setStopsList(@NonNull ArrayList<PlaceModel> stopsList) {
        // Replaces the list reference, so code still holding the old list from getStopsList no
        // longer edits this route.
        this.stopsList = stopsList;
    }
}
