/*
 * Koin provider that creates an empty map from String keys to RouteModel values.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.models.RouteModel;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class RouteMapProvider extends Lambda<HashMap<String,RouteModel>> implements Function2<Scope, DefinitionParameters, HashMap<String,RouteModel>> {
    public static final RouteMapProvider INSTANCE = new RouteMapProvider();

    public RouteMapProvider() {
        super(2);
    }

    @Override
    public final HashMap<String, RouteModel> invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Registered under the raw HashMap class as a single, so this one map is shared by every
        // consumer, DataRepositry included, and entries added by one are visible to all.
        return new HashMap<>();
    }
}
