/*
 * Mutable holder for one trip's start and end times, origin, destination and waypoint list, using
 * the route planner's LatLng type rather than the Maps one the Parcelable models use.
 */
package app.route.models;

import com.dratara.maps.navigation.routeplanner.models.LatLng;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Info about the start time, end time, origin,
 * destination, and waypoints for a trip.
 */

public final class RouteTrip {

  public long startTime;
  public LatLng destination;
  public LatLng origin;
  public long endTime;
  public ArrayList<LatLng> waypoints;

  /**
   * Origin and destination start at (0.0, 0.0) and waypoints start as an empty list, so getters
   * return non-null values before any setter runs; times default to 0.
   */
  public RouteTrip() {
    super();

    origin = new LatLng(0.0, 0.0);
    destination = new LatLng(0.0, 0.0);
    waypoints = new ArrayList<>();
  }

  public final long getStartTime() {
    return startTime;
  }

  public final LatLng getDestination() {
    return destination;
  }

  public final LatLng getOrigin() {
    return origin;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this trip.
   */
  public final ArrayList<LatLng> getWaypoints() {
    return waypoints;
  }

  public final long getEndTime() {
    return endTime;
  }

  public final void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public final void setDestination(LatLng latLng) {
    Intrinsics.checkNotNullParameter(latLng, "<set-?>");
    destination = latLng;
  }

  public final void setOrigin(LatLng latLng) {
    Intrinsics.checkNotNullParameter(latLng, "<set-?>");
    origin = latLng;
  }

  public final void setWaypoints(ArrayList<LatLng> latLng) {
    Intrinsics.checkNotNullParameter(latLng, "<set-?>");
    waypoints = latLng;
  }

  public final void setEndTime(long endTime) {
    this.endTime = endTime;
  }
}
