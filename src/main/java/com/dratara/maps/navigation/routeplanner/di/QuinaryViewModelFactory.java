package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import shared.SharedViewModel;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * Builds SharedViewModel. Its only dependency is the DataRepositry fetched from the scope.
 */
public final class QuinaryViewModelFactory extends j_2<SharedViewModel> implements p_2<a_2, vd.a_2, SharedViewModel> {
    public static final QuinaryViewModelFactory INSTANCE = new QuinaryViewModelFactory();

    public QuinaryViewModelFactory() {
        super(2);
    }

    @Override
    public final SharedViewModel g(a_2 $this$viewModel, vd.a_2 it) {
        i_2.f($this$viewModel, "$this$viewModel");
        i_2.f(it, "it");
        // Every SharedViewModel built here gets whichever DataRepositry the scope returns.
        return new SharedViewModel((DataRepositry) $this$viewModel.g(n_2.a(DataRepositry.class), null, null));
    }

}
