/*
 * Creates a new StopsViewModel on each Koin lookup, passing it the repository resolved from the
 * scope.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import viewmodel.StopsViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class TertiaryViewModelFactory extends Lambda<StopsViewModel> implements Function2<Scope, DefinitionParameters, StopsViewModel> {
    public static final TertiaryViewModelFactory INSTANCE = new TertiaryViewModelFactory();

    public TertiaryViewModelFactory() {
        super(2);
    }

    @Override
    public final StopsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Every StopsViewModel made here gets the same DataRepositry single. The first call may
        // construct the repository and each of its dependencies, so any failure there appears at
        // this point.
        return new StopsViewModel((DataRepositry) scope.get(Reflection.getOrCreateKotlinClass(DataRepositry.class), null, null));
    }

}
