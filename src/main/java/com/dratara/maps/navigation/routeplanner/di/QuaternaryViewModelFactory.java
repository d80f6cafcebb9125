package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import viewmodel.SettingsViewModel;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * Builds SettingsViewModel. Its only dependency is the DataRepositry fetched from the scope.
 */
public final class QuaternaryViewModelFactory extends j_2<SettingsViewModel> implements p_2<a_2, vd.a_2, SettingsViewModel> {
    public static final QuaternaryViewModelFactory INSTANCE = new QuaternaryViewModelFactory();

    public QuaternaryViewModelFactory() {
        super(2);
    }

    @Override
    public final SettingsViewModel g(a_2 $this$viewModel, vd.a_2 it) {
        i_2.f($this$viewModel, "$this$viewModel");
        i_2.f(it, "it");
        // Every SettingsViewModel built here gets whichever DataRepositry the scope returns.
        return new SettingsViewModel((DataRepositry) $this$viewModel.g(n_2.a(DataRepositry.class), null, null));
    }

}
