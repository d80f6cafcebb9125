/*
 * Koin provider that creates a LatLng with its no-argument constructor.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.models.LatLng;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class LatLngProvider extends Lambda<LatLng> implements Function2<Scope, DefinitionParameters, LatLng> {
    public static final LatLngProvider INSTANCE = new LatLngProvider();

    public LatLngProvider() {
        super(2);
    }

    @Override
    public final LatLng invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Registered as a single, so this object is made once and the same instance goes to
        // DataRepositry and to anything else that resolves LatLng.
        return new LatLng();
    }
}
