package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.room.RouteDb;
import com.dratara.maps.navigation.routeplanner.data.room.dao.StepsTblDao;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * The DAO is taken from the RouteDb in the scope, so it uses whichever database RouteDbProvider
 * opened.
 */
public final class StepsTblDaoProvider extends j_2<StepsTblDao> implements p_2<a_2, vd.a_2, StepsTblDao> {
    public static final StepsTblDaoProvider INSTANCE = new StepsTblDaoProvider();

    public StepsTblDaoProvider() {
        super(2);
    }

    @Override
    public final StepsTblDao g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        return ((RouteDb) $this$single.g(n_2.a(RouteDb.class), null, null)).stepsTblDao();
    }
}
