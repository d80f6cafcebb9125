package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import viewmodel.AuthViewModel;

import yb.p_2;

import yd.a_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * Builds AuthViewModel. Its only dependency is the DataRepositry fetched from the scope.
 */
public final class PrimaryViewModelFactory extends j_2<AuthViewModel> implements p_2<a_2, vd.a_2, AuthViewModel> {
    public static final PrimaryViewModelFactory INSTANCE = new PrimaryViewModelFactory();

    public PrimaryViewModelFactory() {
        super(2);
    }

    @Override
    public final AuthViewModel g(a_2 $this$viewModel, vd.a_2 it) {
        i_2.f($this$viewModel, "$this$viewModel");
        i_2.f(it, "it");
        // Every AuthViewModel built here gets whichever DataRepositry the scope returns.
        return new AuthViewModel((DataRepositry) $this$viewModel.g(n_2.a(DataRepositry.class), null, null));
    }

}
