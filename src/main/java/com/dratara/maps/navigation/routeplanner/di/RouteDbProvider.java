/*
 * Koin provider that builds the Room database from which the route, places and steps DAOs are
 * taken.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.room.RouteDb;

import androidx.room.Room;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;

public final class RouteDbProvider extends Lambda<RouteDb> implements Function2<Scope, DefinitionParameters, RouteDb> {
    public static final RouteDbProvider INSTANCE = new RouteDbProvider();

    public RouteDbProvider() {
        super(2);
    }

    @Override
    public final RouteDb invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // androidContext reads the Context given to Koin at startup and throws if none was set.
        // When no migration path covers the installed schema version,
        // fallbackToDestructiveMigration drops and recreates the tables, losing saved rows.
        return Room.databaseBuilder(ModuleExtKt.androidContext(scope), RouteDb.class, "myRoutePlannerDb").fallbackToDestructiveMigration().build();
    }
}
