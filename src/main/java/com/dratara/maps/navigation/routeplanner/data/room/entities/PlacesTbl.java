/*
 * Room entity for one row of places_table: a stop tied to a route by routeId. It holds
 * coordinates, name and address, stop settings such as stay time, the ASAP flag and status, and
 * action distance, time and start/end coordinates. Room builds rows through the no-argument
 * constructor and the setters, while app code can use the long constructor, which leaves placeId
 * null so the insert generates it. compareTo lets a sort move ASAP stops ahead, while places of
 * type 1 or 3 compare equal to everything.
 */
package com.dratara.maps.navigation.routeplanner.data.room.entities;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "places_table")
public final class PlacesTbl implements Comparable<PlacesTbl> {

    /**
     * Boxed so that null means not yet stored. With autoGenerate, Room treats a null key as unset
     * and SQLite assigns the next id on insert, which PlacesTblDao.insert returns.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer placeId;
    /**
     * Matches the routeId that PlacesTblDao queries use to select or delete a route's places. The
     * entity declares no foreign key, so removing a route_table row leaves these rows until they
     * are deleted separately.
     */
    private String routeId;
    private Double placeLat;
    private Double placeLng;
    private Integer placeType;
    private Integer stopIcon;
    private String placeName;
    private String placeAddress;
    /**
     * Primitive, so Room stores it as a NOT NULL column and a new object starts at 0.
     */
    private int stopStayTime;
    private String stopDuration;
    private boolean isASAP;
    /**
     * The initializer gives 2 to objects made with the no-argument constructor. Room then
     * overwrites it with the stored value, and the long constructor replaces it with its argument.
     */
    private int stopStatus = 2;
    private boolean isCompletedStop;
    private String userSelectedArrivalTime;
    private String stopNotes;

    /**
     * These six action values are boxed and may be null, which Room stores as NULL.
     */
    private Long actionDistance;
    private Long actionTime;
    private Double actionStartLatitude;//start-latitude
    private Double actionStartLongitude;//start-longitude
    private Double actionEndLatitude;//end-latitude
    private Double actionEndLongitude;//end-longitude

    public PlacesTbl() {
    }

    @Ignore
    public PlacesTbl(@NonNull String routeId, String placeName, String placeAddress, Double placeLat, Double placeLng, Integer placeType, Integer stopIcon, int stopStayTime, String stopDuration, boolean isASAP, int stopStatus, boolean isCompletedStop, String userSelectedArrivalTime, String stopNotes, Long actionDistance, Long actionTime, Double actionStartLatitude, Double actionStartLongitude, Double actionEndLatitude, Double actionEndLongitude) {
        this.routeId = routeId;
        this.placeLat = placeLat;
        this.placeLng = placeLng;
        this.placeType = placeType;
        this.stopIcon = stopIcon;
        this.placeName = placeName;
        this.placeAddress = placeAddress;
        this.stopStayTime = stopStayTime;
        this.stopDuration = stopDuration;
        this.isASAP = isASAP;
        this.stopStatus = stopStatus;
        this.isCompletedStop = isCompletedStop;
        this.userSelectedArrivalTime = userSelectedArrivalTime;
        this.stopNotes = stopNotes;
        this.actionDistance = actionDistance;
        this.actionTime = actionTime;
        this.actionStartLatitude = actionStartLatitude;
        this.actionStartLongitude = actionStartLongitude;
        this.actionEndLatitude = actionEndLatitude;
        this.actionEndLongitude = actionEndLongitude;
    }

    public final Long getActionDistance() {
        return this.actionDistance;
    }

    public final Double getActionEndLatitude() {
        return this.actionEndLatitude;
    }

    public final Double getActionEndLongitude() {
        return this.actionEndLongitude;
    }

    public final Double getActionStartLatitude() {
        return this.actionStartLatitude;
    }

    public final Double getActionStartLongitude() {
        return this.actionStartLongitude;
    }

    public final Long getActionTime() {
        return this.actionTime;
    }

    public final String getPlaceAddress() {
        return this.placeAddress;
    }

    public final Integer getPlaceId() {
        return this.placeId;
    }

    public final Double getPlaceLat() {
        return this.placeLat;
    }

    public final Double getPlaceLng() {
        return this.placeLng;
    }

    public final String getPlaceName() {
        return this.placeName;
    }

    public final Integer getPlaceType() {
        return this.placeType;
    }

    public static void getPlaceType$annotations() {
    }

    public final String getRouteId() {
        return this.routeId;
    }

    public final String getStopDuration() {
        return this.stopDuration;
    }

    public final Integer getStopIcon() {
        return this.stopIcon;
    }

    public final String getStopNotes() {
        return this.stopNotes;
    }

    public final int getStopStatus() {
        return this.stopStatus;
    }

    public final int getStopStayTime() {
        return this.stopStayTime;
    }

    public final String getUserSelectedArrivalTime() {
        return this.userSelectedArrivalTime;
    }

    public final boolean isASAP() {
        return this.isASAP;
    }

    public final boolean isCompletedStop() {
        return this.isCompletedStop;
    }

    public final void setASAP(boolean isASAP) {
        this.isASAP = isASAP;
    }

    public final void setActionDistance(@Nullable Long actionDistance) {
        this.actionDistance = actionDistance;
    }

    public final void setActionEndLatitude(@Nullable Double actionEndLatitude) {
        this.actionEndLatitude = actionEndLatitude;
    }

    public final void setActionEndLongitude(@Nullable Double actionEndLongitude) {
        this.actionEndLongitude = actionEndLongitude;
    }

    public final void setActionStartLatitude(@Nullable Double actionStartLatitude) {
        this.actionStartLatitude = actionStartLatitude;
    }

    public final void setActionStartLongitude(@Nullable Double actionStartLongitude) {
        this.actionStartLongitude = actionStartLongitude;
    }

    public final void setActionTime(@Nullable Long actionTime) {
        this.actionTime = actionTime;
    }

    public final void setCompletedStop(boolean isCompletedStop) {
        this.isCompletedStop = isCompletedStop;
    }

    public final void setPlaceAddress(@Nullable String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public final void setPlaceId(@Nullable Integer placeId) {
        this.placeId = placeId;
    }

    public final void setPlaceLat(@Nullable Double placeLat) {
        this.placeLat = placeLat;
    }

    public final void setPlaceLng(@Nullable Double placeLng) {
        this.placeLng = placeLng;
    }

    public final void setPlaceName(@Nullable String placeName) {
        this.placeName = placeName;
    }

    public final void setPlaceType(@Nullable Integer placeType) {
        this.placeType = placeType;
    }

    public final void setRouteId(@Nullable String routeId) {
        this.routeId = routeId;
    }

    public final void setStopDuration(@Nullable String stopDuration) {
        this.stopDuration = stopDuration;
    }

    public final void setStopIcon(@Nullable Integer stopIcon) {
        this.stopIcon = stopIcon;
    }

    public final void setStopNotes(@Nullable String stopNotes) {
        this.stopNotes = stopNotes;
    }

    public final void setStopStatus(int stopStatus) {
        this.stopStatus = stopStatus;
    }

    public final void setStopStayTime(int stopStayTime) {
        this.stopStayTime = stopStayTime;
    }

    public final void setUserSelectedArrivalTime(@Nullable String userSelectedArrivalTime) {
        this.userSelectedArrivalTime = userSelectedArrivalTime;
    }

    // ASAP stops sort first, unless the other place has type 1 or 3
    public int compareTo(@NonNull PlacesTbl o) {
        // A place of type 1 or 3 keeps its position on either side of the comparison, so the
        // result is the same both ways round. A null type counts as neither 1 nor 3.
        if (this.placeType != null && (this.placeType == 1 || this.placeType == 3)) {
            // Returning 0 here also covers a place that is ASAP compared with one that is not, so
            // type 1 or 3 outranks the ASAP flag.
            return 0;
        }
        // Type 1 or 3 on the other place skips the ASAP check and reaches the final return 0.
        Integer placeType = o.placeType;
        if (placeType == null || placeType != 1) {
            placeType = o.placeType;
            if (placeType == null || placeType != 3) {
                boolean isASAPSelf = this.isASAP;
                boolean isASAPOther = o.isASAP;
                // Example: this is ASAP with type 2 and the other is not ASAP with type 2, so -1
                // places this first in an ascending sort.
                if (isASAPSelf && !isASAPOther) {
                    return -1;
                } else {
                    // Both ASAP or both not give 0. Since Collections.sort and List.sort are
                    // stable, such places keep their existing relative order.
                    return (!isASAPSelf && isASAPOther) ? 1 : 0;
                }
            }
        }
        return 0;
    }
}
