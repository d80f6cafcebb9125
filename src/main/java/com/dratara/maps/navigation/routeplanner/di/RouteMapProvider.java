package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.models.RouteModel;

import java.util.HashMap;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;

/**
 * Builds the String-to-RouteModel map, which is registered and fetched under raw HashMap.
 */
public final class RouteMapProvider extends j_2<HashMap<String,RouteModel>> implements p_2<a_2, vd.a_2, HashMap<String,RouteModel>> {
    public static final RouteMapProvider INSTANCE = new RouteMapProvider();

    public RouteMapProvider() {
        super(2);
    }

    @Override
    public final HashMap<String, RouteModel> g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        // Always starts empty; nothing is put in here.
        return new HashMap<>();
    }
}
