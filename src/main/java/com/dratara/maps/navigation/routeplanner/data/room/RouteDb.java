/*
 * Abstract Room database with one accessor per table's DAO; RouteDb_Impl supplies the schema, the
 * open logic and one cached instance of each DAO.
 */
package com.dratara.maps.navigation.routeplanner.data.room;

import androidx.room.RoomDatabase;

import com.dratara.maps.navigation.routeplanner.data.room.dao.PlacesTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.RouteTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.StepsTblDao;

public abstract class RouteDb extends RoomDatabase {

    public abstract RouteTblDao routeTblDao();

    public abstract PlacesTblDao placesTblDao();

    public abstract StepsTblDao stepsTblDao();

}
