package com.dratara.maps.navigation.routeplanner.di;

import aa.g_2;

import android.content.Context;

import service.ContextService;

import com.google.firebase.auth.FirebaseAuth;
import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;
import com.dratara.maps.navigation.routeplanner.data.room.dao.PlacesTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.RouteTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.StepsTblDao;
import com.dratara.maps.navigation.routeplanner.models.LatLng;

import java.util.HashMap;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * Builds DataRepositry from ten entries in the scope. Resolving it pulls in RouteDb through the
 * three DAO providers.
 */
public final class DataRepositryProvider extends j_2<DataRepositry> implements p_2<a_2, vd.a_2, DataRepositry> {
    public static final DataRepositryProvider INSTANCE = new DataRepositryProvider();

    public DataRepositryProvider() {
        super(2);
    }

    @Override
    public final DataRepositry g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        // Arguments are fetched in constructor order: Context, aa.g_2, FirebaseAuth, p8.g_2, the
        // three DAOs, ContextService, HashMap, LatLng. Each cast must match the type registered
        // under that class key, or a ClassCastException follows.
        return new DataRepositry((Context) $this$single.g(n_2.a(Context.class), null, null), (g_2) $this$single.g(n_2.a(g_2.class), null, null), (FirebaseAuth) $this$single.g(n_2.a(FirebaseAuth.class), null, null), (p8.g_2) $this$single.g(n_2.a(p8.g_2.class), null, null), (RouteTblDao) $this$single.g(n_2.a(RouteTblDao.class), null, null), (PlacesTblDao) $this$single.g(n_2.a(PlacesTblDao.class), null, null), (StepsTblDao) $this$single.g(n_2.a(StepsTblDao.class), null, null), (ContextService) $this$single.g(n_2.a(ContextService.class), null, null), (HashMap) $this$single.g(n_2.a(HashMap.class), null, null), (LatLng) $this$single.g(n_2.a(LatLng.class), null, null));
    }
}
