package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.room.RouteDb;
import com.dratara.maps.navigation.routeplanner.data.room.dao.PlacesTblDao;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * The DAO is taken from the RouteDb in the scope, so it works on whichever database
 * RouteDbProvider opened.
 */
public final class PlacesTblDaoProvider extends j_2<PlacesTblDao> implements p_2<a_2, vd.a_2, PlacesTblDao> {
    public static final PlacesTblDaoProvider INSTANCE = new PlacesTblDaoProvider();

    public PlacesTblDaoProvider() {
        super(2);
    }

    @Override
    public final PlacesTblDao g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        return ((RouteDb) $this$single.g(n_2.a(RouteDb.class), null, null)).placesTblDao();
    }
}
