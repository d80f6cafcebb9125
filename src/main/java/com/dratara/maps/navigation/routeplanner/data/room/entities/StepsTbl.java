/*
 * Room entity for steps_table: one coordinate belonging to a place, linked by a placeId value that
 * StepsTblDao.getSteps and deleteRouteById filter on.
 */
package com.dratara.maps.navigation.routeplanner.data.room.entities;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "steps_table")
public final class StepsTbl {

    /**
     * With autoGenerate, Room declares the key AUTOINCREMENT, so ids grow with each insert.
     * Ordering by stepId, as the DAO queries do, therefore returns a place's steps in insertion
     * order.
     */
    @PrimaryKey(
            autoGenerate = true
    )
    private Integer stepId;
    private Integer placeId;
    private Double stepLatitude;
    private Double stepLongitude;

    public StepsTbl() {
    }

    /**
     * stepId is left null so the insert generates it, and the int placeId is boxed into the
     * Integer field.
     */
    @Ignore
    public StepsTbl(int placeId, Double stepLatitude, Double stepLongitude) {
        this.placeId = placeId;
        this.stepLatitude = stepLatitude;
        this.stepLongitude = stepLongitude;
    }

    public final Integer getPlaceId() {
        return this.placeId;
    }

    public final Integer getStepId() {
        return this.stepId;
    }

    public final Double getStepLatitude() {
        return this.stepLatitude;
    }

    public final Double getStepLongitude() {
        return this.stepLongitude;
    }

    public final void setPlaceId(@Nullable Integer placeId) {
        this.placeId = placeId;
    }

    public final void setStepId(@Nullable Integer stepId) {
        this.stepId = stepId;
    }

    public final void setStepLatitude(@Nullable Double stepLatitude) {
        this.stepLatitude = stepLatitude;
    }

    public final void setStepLongitude(@Nullable Double stepLongitude) {
        this.stepLongitude = stepLongitude;
    }
}
