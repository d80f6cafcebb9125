package com.dratara.maps.navigation.routeplanner.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * Supplies the FirebaseAnalytics that ModuleDefinition registers, taking the Context from the
 * scope.
 */
public final class FirebaseAnalyticsProvider extends j_2<FirebaseAnalytics> implements p_2<a_2, vd.a_2, FirebaseAnalytics> {
    public static final FirebaseAnalyticsProvider INSTANCE = new FirebaseAnalyticsProvider();

    public FirebaseAnalyticsProvider() {
        super(2);
    }

    @Override
    public final FirebaseAnalytics g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        // getInstance hands back the app-wide FirebaseAnalytics for this Context rather than a
        // fresh object per call.
        return FirebaseAnalytics.getInstance((Context) $this$single.g(n_2.a(Context.class), null, null));
    }
}
