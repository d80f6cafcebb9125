package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.models.LatLng;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;

/**
 * Supplies the LatLng that DataRepositryProvider fetches, built with the no-argument constructor.
 */
public final class LatLngProvider extends j_2<LatLng> implements p_2<a_2, vd.a_2, LatLng> {
    public static final LatLngProvider INSTANCE = new LatLngProvider();

    public LatLngProvider() {
        super(2);
    }

    @Override
    public final LatLng g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        return new LatLng();
    }
}
