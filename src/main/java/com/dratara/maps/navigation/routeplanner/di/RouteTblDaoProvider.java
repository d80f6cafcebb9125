/*
 * Koin provider that obtains RouteTblDao from the shared RouteDb instead of constructing a DAO
 * itself.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.room.RouteDb;
import com.dratara.maps.navigation.routeplanner.data.room.dao.RouteTblDao;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class RouteTblDaoProvider extends Lambda<RouteTblDao> implements Function2<Scope, DefinitionParameters, RouteTblDao> {
    public static final RouteTblDaoProvider INSTANCE = new RouteTblDaoProvider();

    public RouteTblDaoProvider() {
        super(2);
    }

    @Override
    public final RouteTblDao invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // RouteDb comes from the scope as the single built by RouteDbProvider, and the first DAO
        // lookup is what creates it. All three DAO providers therefore operate on one database
        // instance.
        return ((RouteDb) scope.get(Reflection.getOrCreateKotlinClass(RouteDb.class), null, null)).routeTblDao();
    }
}
