/*
 * Koin provider that obtains PlacesTblDao from the shared RouteDb instead of constructing a DAO
 * itself.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.room.RouteDb;
import com.dratara.maps.navigation.routeplanner.data.room.dao.PlacesTblDao;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class PlacesTblDaoProvider extends Lambda<PlacesTblDao> implements Function2<Scope, DefinitionParameters, PlacesTblDao> {
    public static final PlacesTblDaoProvider INSTANCE = new PlacesTblDaoProvider();

    public PlacesTblDaoProvider() {
        super(2);
    }

    @Override
    public final PlacesTblDao invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Resolving RouteDb returns the single built by RouteDbProvider, creating it first if
        // needed, so this DAO works against the same database as the route and steps DAOs. As a
        // single, the DAO is fetched once.
        return ((RouteDb) scope.get(Reflection.getOrCreateKotlinClass(RouteDb.class), null, null)).placesTblDao();
    }
}
