/*
 * Koin provider that hands out FirebaseCrashlytics. The scope and parameters are null-checked but
 * otherwise unused.
 */
package com.dratara.maps.navigation.routeplanner.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class DefaultInstanceProvider extends Lambda<FirebaseCrashlytics> implements Function2<Scope, DefinitionParameters, FirebaseCrashlytics> {
    public static final DefaultInstanceProvider INSTANCE = new DefaultInstanceProvider();

    public DefaultInstanceProvider() {
        super(2);
    }

    @Override
    public final FirebaseCrashlytics invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // getInstance returns the SDK-wide default instance, so lookups through Koin and direct
        // calls elsewhere see the same object.
        return FirebaseCrashlytics.getInstance();
    }
}
