/*
 * Room data-access interface for steps_table. Steps are deleted and fetched by their placeId, and
 * reads come back ordered by stepId.
 */
package com.dratara.maps.navigation.routeplanner.data.room.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dratara.maps.navigation.routeplanner.data.room.entities.StepsTbl;

import java.util.List;

@Dao
@Keep
public interface StepsTblDao {

    @Insert
    void insert(final StepsTbl Steps);

    /**
     * Despite the parameter name, this removes every step whose placeId equals the argument, which
     * is bound as a string.
     */
    @Query("DELETE FROM steps_table WHERE placeId = :stepId")
    void deleteRouteById(final String stepId);

    @Query("DELETE FROM steps_table")
    void deleteAllRoutes();

    @Delete
    void deleteRoute(final StepsTbl Steps);

    @Query("SELECT * FROM steps_table ORDER BY stepId")
    List<StepsTbl> getAllRoutes();

    @Query("SELECT * FROM steps_table WHERE placeId = :placeId ORDER BY stepId")
    List<StepsTbl> getSteps(final int placeId);
}
