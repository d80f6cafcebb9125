/*
 * Carries one stop of a route: its place (address, name, type, icon and a position in the app's
 * own LatLng), its timing (duration, stay time and an arrival time the user picked), and its
 * notes, status and flags. No field is derived from another, so each one must be set on its own.
 */
package com.dratara.maps.navigation.routeplanner.models;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * One stop of a route as the route store and the stop list keep it. Stored and read back through
 * its getters and setters.
 */
@Keep
public final class PlaceModel {

    private String stopNotes;
    /**
     * A new stop starts at 0, as do the other primitive fields (false for the two flags), whereas
     * the boxed Integer and object fields start null.
     */
    private int stopStatus;
    private boolean isASAP;
    private boolean isCompletedStop;
    private String placeAddress;
    /**
     * Uses the app's models.LatLng, not the maps library's, so a map position must be copied into
     * latitude and longitude before it is stored here.
     */
    private LatLng placeLatLng;
    private String placeName;
    /**
     * Integer rather than int, so a stop with no type set reads back null, and unboxing that into
     * an int throws NullPointerException.
     */
    private Integer placeType;
    /**
     * Seconds, as text.
     */
    private String stopDuration;
    private Integer stopIcon;
    /**
     * Minutes.
     */
    private int stopStayTime;
    private String userSelectedArrivalTime;
    private String action;

    public PlaceModel() {
    }

    public final String getStopNotes() {
        return this.stopNotes;
    }

    public final void setStopNotes(@Nullable String stopNotes) {
        this.stopNotes = stopNotes;
    }

    public final int getStopStatus() {
        return this.stopStatus;
    }

    public final void setStopStatus(int stopStatus) {
        this.stopStatus = stopStatus;
    }

    public final boolean isASAP() {
        return this.isASAP;
    }

    public final void setASAP(boolean isASAP) {
        this.isASAP = isASAP;
    }

    public final boolean isCompletedStop() {
        return this.isCompletedStop;
    }

    public final void setCompletedStop(boolean isCompletedStop) {
        this.isCompletedStop = isCompletedStop;
    }

    public final String getPlaceAddress() {
        return this.placeAddress;
    }

    public final void setPlaceAddress(@Nullable String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public final LatLng getPlaceLatLng() {
        return this.placeLatLng;
    }

    public final void setPlaceLatLng(@Nullable LatLng placeLatLng) {
        this.placeLatLng = placeLatLng;
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    public final void setPlaceName(@Nullable String placeName) {
        this.placeName = placeName;
    }

    public final Integer getPlaceType() {
        return this.placeType;
    }

    public final void setPlaceType(@Nullable Integer placeType) {
        this.placeType = placeType;
    }

    public final String getStopDuration() {
        return this.stopDuration;
    }

    public final void setStopDuration(@Nullable String stopDuration) {
        this.stopDuration = stopDuration;
    }

    public final Integer getStopIcon() {
        return this.stopIcon;
    }

    public final void setStopIcon(@Nullable Integer stopIcon) {
        this.stopIcon = stopIcon;
    }

    /**
     * The units differ from stopDuration: a stopDuration of "300" seconds matches a stay time of 5
     * minutes, so combining the two needs the text parsed and one side converted.
     */
    public final int getStopStayTime() {
        return this.stopStayTime;
    }

    public final void setStopStayTime(int stopStayTime) {
        this.stopStayTime = stopStayTime;
    }

    public final String getUserSelectedArrivalTime() {
        return this.userSelectedArrivalTime;
    }

    public final void setUserSelectedArrivalTime(@Nullable String userSelectedArrivalTime) {
        this.userSelectedArrivalTime = userSelectedArrivalTime;
    }

    public final String getAction() {
        return this.action;
    }

    public final void setAction(@Nullable String action) {
        this.action = action;
    }
}
