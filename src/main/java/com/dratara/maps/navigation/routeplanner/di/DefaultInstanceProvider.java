package com.dratara.maps.navigation.routeplanner.di;

import yb.p_2;

import yd.a_2;

import z7.g_2;

import zb.i_2;
import zb.j_2;

/**
 * Takes nothing from the scope. The value comes solely from the static z7.g_2.a().
 */
public final class DefaultInstanceProvider extends j_2<g_2> implements p_2<a_2, vd.a_2, g_2> {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    public DefaultInstanceProvider() {
        super(2);
    }

    @Override
    public final g_2 g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        return g_2.a();
    }
}
