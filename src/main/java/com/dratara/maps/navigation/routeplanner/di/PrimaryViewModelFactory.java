/*
 * Creates a new AuthViewModel on each Koin lookup, injecting the repository found in the scope.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import viewmodel.AuthViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class PrimaryViewModelFactory extends Lambda<AuthViewModel> implements Function2<Scope, DefinitionParameters, AuthViewModel> {
    public static final PrimaryViewModelFactory INSTANCE = new PrimaryViewModelFactory();

    public PrimaryViewModelFactory() {
        super(2);
    }

    @Override
    public final AuthViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Registered as a factory flagged as a view model, so this runs per request.
        // DataRepositry, a single, is built on the first call and reused afterwards, and any
        // failure while building it surfaces here.
        return new AuthViewModel((DataRepositry) scope.get(Reflection.getOrCreateKotlinClass(DataRepositry.class), null, null));
    }

}
