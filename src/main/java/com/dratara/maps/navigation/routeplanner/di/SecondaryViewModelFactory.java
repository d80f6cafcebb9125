/*
 * Creates a new RouteViewModel on each Koin lookup, injecting the repository found in the scope.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import viewmodel.RouteViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class SecondaryViewModelFactory extends Lambda<RouteViewModel> implements Function2<Scope, DefinitionParameters, RouteViewModel> {
    public static final SecondaryViewModelFactory INSTANCE = new SecondaryViewModelFactory();

    public SecondaryViewModelFactory() {
        super(2);
    }

    @Override
    public final RouteViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // As a view model factory, this runs for every request. The DataRepositry argument is the
        // shared single, built on the first request that reaches it and reused after.
        return new RouteViewModel((DataRepositry) scope.get(Reflection.getOrCreateKotlinClass(DataRepositry.class), null, null));
    }

}
