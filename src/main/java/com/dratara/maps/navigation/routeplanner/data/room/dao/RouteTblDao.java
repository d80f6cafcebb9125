/*
 * Room data-access interface for route_table. Its generated implementation inserts rows; deletes
 * one route by routeId, one entity or all; and reads every route sorted by routeId, or a single
 * one.
 */
package com.dratara.maps.navigation.routeplanner.data.room.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dratara.maps.navigation.routeplanner.data.room.entities.RouteTbl;

import java.util.List;

@Dao
@Keep
public interface RouteTblDao {

    @Insert
    void insert(final RouteTbl inspection);

    @Query("DELETE FROM route_table WHERE routeId = :routeId")
    void deleteRouteById(final String routeId);

    @Query("DELETE FROM route_table")
    void deleteAllRoutes();

    @Delete
    void deleteRoute(final RouteTbl route);

    @Query("SELECT * FROM route_table ORDER BY routeId")
    List<RouteTbl> getAllRoutes();

    /**
     * Because of LIKE, % and _ in the argument act as wildcards, and SQLite compares ASCII letters
     * case-insensitively. Room returns the first matching row, or null when none match.
     */
    @Query("SELECT * FROM route_table WHERE routeId LIKE :routeId")
    RouteTbl getRoute(final String routeId);

}
