/*
 * Koin provider that delegates creation of FirebaseRemoteConfig to RemoteConfigUtil.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.dratara.maps.navigation.routeplanner.utilities.RemoteConfigUtil;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class RemoteConfigProvider extends Lambda<FirebaseRemoteConfig> implements Function2<Scope, DefinitionParameters, FirebaseRemoteConfig> {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();

    public RemoteConfigProvider() {
        super(2);
    }

    @Override
    public final FirebaseRemoteConfig invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Whatever setup initializeConfigs performs runs once, because this is registered as a
        // single, and DataRepositry then receives the cached result. Nothing is resolved from the
        // scope.
        return RemoteConfigUtil.INSTANCE.initializeConfigs();
    }
}
