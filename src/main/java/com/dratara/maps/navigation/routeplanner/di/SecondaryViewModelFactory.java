package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import viewmodel.RouteViewModel;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * Builds RouteViewModel. Its only dependency is the DataRepositry fetched from the scope.
 */
public final class SecondaryViewModelFactory extends j_2<RouteViewModel> implements p_2<a_2, vd.a_2, RouteViewModel> {
    public static final SecondaryViewModelFactory INSTANCE = new SecondaryViewModelFactory();

    public SecondaryViewModelFactory() {
        super(2);
    }

    @Override
    public final RouteViewModel g(a_2 $this$viewModel, vd.a_2 it) {
        i_2.f($this$viewModel, "$this$viewModel");
        i_2.f(it, "it");
        // Every RouteViewModel built here gets whichever DataRepositry the scope returns.
        return new RouteViewModel((DataRepositry) $this$viewModel.g(n_2.a(DataRepositry.class), null, null));
    }

}
