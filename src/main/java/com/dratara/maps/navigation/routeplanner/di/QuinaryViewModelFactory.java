/*
 * Creates a new SharedViewModel on each Koin lookup, passing it the repository resolved from the
 * scope.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import shared.SharedViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class QuinaryViewModelFactory extends Lambda<SharedViewModel> implements Function2<Scope, DefinitionParameters, SharedViewModel> {
    public static final QuinaryViewModelFactory INSTANCE = new QuinaryViewModelFactory();

    public QuinaryViewModelFactory() {
        super(2);
    }

    @Override
    public final SharedViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Runs once per request as a view model factory. The repository passed in is the cached
        // single, so each SharedViewModel instance sees the same data layer.
        return new SharedViewModel((DataRepositry) scope.get(Reflection.getOrCreateKotlinClass(DataRepositry.class), null, null));
    }

}
