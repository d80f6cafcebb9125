package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import viewmodel.StopsViewModel;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * Builds StopsViewModel. Its only dependency is the DataRepositry fetched from the scope.
 */
public final class TertiaryViewModelFactory extends j_2<StopsViewModel> implements p_2<a_2, vd.a_2, StopsViewModel> {
    public static final TertiaryViewModelFactory INSTANCE = new TertiaryViewModelFactory();

    public TertiaryViewModelFactory() {
        super(2);
    }

    @Override
    public final StopsViewModel g(a_2 $this$viewModel, vd.a_2 it) {
        i_2.f($this$viewModel, "$this$viewModel");
        i_2.f(it, "it");
        // Every StopsViewModel built here gets whichever DataRepositry the scope returns.
        return new StopsViewModel((DataRepositry) $this$viewModel.g(n_2.a(DataRepositry.class), null, null));
    }

}
