/*
 * Koin provider that returns the FirebaseAuth instance of the default Firebase app.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class FirebaseAuthProvider extends Lambda<FirebaseAuth> implements Function2<Scope, DefinitionParameters, FirebaseAuth> {
    public static final FirebaseAuthProvider INSTANCE = new FirebaseAuthProvider();

    public FirebaseAuthProvider() {
        super(2);
    }

    @Override
    public final FirebaseAuth invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Nothing is resolved from the scope. The default FirebaseApp must already be initialized,
        // or getInstance throws.
        return FirebaseAuth.getInstance();
    }
}
