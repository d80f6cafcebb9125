/*
 * Koin provider that builds a ContextService around the Android Context resolved from the calling
 * scope.
 */
package com.dratara.maps.navigation.routeplanner.di;

import android.content.Context;

import service.ContextService;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class ContextServiceProvider extends Lambda<ContextService> implements Function2<Scope, DefinitionParameters, ContextService> {
    public static final ContextServiceProvider INSTANCE = new ContextServiceProvider();

    public ContextServiceProvider() {
        super(2);
    }

    @Override
    public final ContextService invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Context is looked up by class with no qualifier or parameters, and the lookup throws if
        // the scope has no Context definition. ModuleDefinition registers this as a single, so it
        // runs once.
        return new ContextService((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
