/*
 * Koin provider that returns the default FirebaseDatabase with on-device persistence switched on.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class RemoteConfigInstanceProvider extends Lambda<FirebaseDatabase> implements Function2<Scope, DefinitionParameters, FirebaseDatabase> {
    public static final RemoteConfigInstanceProvider INSTANCE = new RemoteConfigInstanceProvider();

    public RemoteConfigInstanceProvider() {
        super(2);
    }

    @Override
    public final FirebaseDatabase invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        FirebaseDatabase remoteConfig = FirebaseDatabase.getInstance();
        // Checks the platform-typed result, so a null from getInstance throws here with the
        // expression named instead of failing later.
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        // The SDK accepts this setting only before the instance is used for any other database
        // call, so this provider has to be the first code that touches FirebaseDatabase. Running
        // as a single keeps it to one call.
        remoteConfig.setPersistenceEnabled(true);
        return remoteConfig;
    }
}
