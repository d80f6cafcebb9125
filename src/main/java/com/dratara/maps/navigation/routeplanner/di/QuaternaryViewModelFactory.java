/*
 * Creates a new SettingsViewModel on each Koin lookup, passing it the repository resolved from the
 * scope.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import viewmodel.SettingsViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class QuaternaryViewModelFactory extends Lambda<SettingsViewModel> implements Function2<Scope, DefinitionParameters, SettingsViewModel> {
    public static final QuaternaryViewModelFactory INSTANCE = new QuaternaryViewModelFactory();

    public QuaternaryViewModelFactory() {
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Every SettingsViewModel built here shares the one DataRepositry single. The first call
        // may trigger construction of the repository and all of its own dependencies.
        return new SettingsViewModel((DataRepositry) scope.get(Reflection.getOrCreateKotlinClass(DataRepositry.class), null, null));
    }

}
