package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.room.RouteDb;

import h1.e_2;

import id.b_2;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;

/**
 * Opens RouteDb, which every DAO provider in this package fetches.
 */
public final class RouteDbProvider extends j_2<RouteDb> implements p_2<a_2, vd.a_2, RouteDb> {
    public static final RouteDbProvider INSTANCE = new RouteDbProvider();

    public RouteDbProvider() {
        super(2);
    }

    @Override
    public final RouteDb g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        // The database is opened under the name "myRoutePlannerDb"; a different string opens a
        // different database.
        return (RouteDb) e_2.a(b_2.a($this$single), RouteDb.class, "myRoutePlannerDb").b().a();
    }
}
