package com.dratara.maps.navigation.routeplanner.di;

import android.content.Context;

import service.ContextService;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * Wraps the Context from the scope in a ContextService, which DataRepositry receives as a separate
 * argument.
 */
public final class ContextServiceProvider extends j_2<ContextService> implements p_2<a_2, vd.a_2, ContextService> {
    public static final ContextServiceProvider INSTANCE = new ContextServiceProvider();

    public ContextServiceProvider() {
        super(2);
    }

    @Override
    public final ContextService g(a_2 $this$single, vd.a_2 it) {
        i_2.f($this$single, "$this$single");
        i_2.f(it, "it");
        return new ContextService((Context) $this$single.g(n_2.a(Context.class), null, null));
    }
}
