package com.dratara.maps.navigation.routeplanner.di;

import p8.g_2;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;

/**
 * Supplies p8.g_2 under its own key, distinct from the aa.g_2 made by RemoteConfigProvider.
 */
public final class RemoteConfigInstanceProvider extends j_2<g_2> implements p_2<a_2, vd.a_2, g_2> {
    public static final RemoteConfigInstanceProvider INSTANCE = new RemoteConfigInstanceProvider();

    public RemoteConfigInstanceProvider() {
        super(2);
    }

    @Override
    public final g_2 g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        g_2 remoteConfig = g_2.c();
        i_2.e(remoteConfig, "getInstance()");
        // Applied before returning, so every consumer of this entry receives the instance after
        // i(true).
        remoteConfig.i(true);
        return remoteConfig;
    }
}
