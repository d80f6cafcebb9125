package com.dratara.maps.navigation.routeplanner.di;

import aa.g_2;

import com.dratara.maps.navigation.routeplanner.utilities.RemoteConfigUtil;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;

/**
 * Supplies aa.g_2, which is a different type and key from the p8.g_2 made by
 * RemoteConfigInstanceProvider.
 */
public final class RemoteConfigProvider extends j_2<g_2> implements p_2<a_2, vd.a_2, g_2> {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    public RemoteConfigProvider() {
        super(2);
    }

    @Override
    public final g_2 g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        // The whole result comes from RemoteConfigUtil.INSTANCE.initializeConfigs().
        return RemoteConfigUtil.INSTANCE.initializeConfigs();
    }
}
