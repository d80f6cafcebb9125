/*
 * Room data-access interface for places_table. Room generates the implementation, which inserts
 * single rows and deletes rows by route, by entity or all at once. Reads return places in placeId
 * order, either every row or only those of one route.
 */
package com.dratara.maps.navigation.routeplanner.data.room.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.dratara.maps.navigation.routeplanner.data.room.entities.PlacesTbl;

import java.util.List;

@Dao
@Keep
public interface PlacesTblDao {

    /**
     * Returns the SQLite row id of the new row, which for this integer primary key is the
     * generated placeId.
     */
    @Insert
    long insert(final PlacesTbl placesTbl);

    @Query("DELETE FROM places_table WHERE routeId = :routeId")
    void deleteRouteById(final String routeId);

    @Query("DELETE FROM places_table")
    void deleteAllRoutes();

    @Delete
    void deleteRoute(final PlacesTbl placesTbl);

    @Query("SELECT * FROM places_table ORDER BY placeId")
    List<PlacesTbl> getAllRoutes();

    @Query("SELECT * FROM places_table WHERE routeId = :routeId ORDER BY placeId")
    List<PlacesTbl> getPlaces(final String routeId);

}
