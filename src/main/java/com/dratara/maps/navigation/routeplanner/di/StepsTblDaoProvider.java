/*
 * Koin provider that obtains StepsTblDao from the shared RouteDb instead of constructing a DAO
 * itself.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.dratara.maps.navigation.routeplanner.data.room.RouteDb;
import com.dratara.maps.navigation.routeplanner.data.room.dao.StepsTblDao;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;

public final class StepsTblDaoProvider extends Lambda<StepsTblDao> implements Function2<Scope, DefinitionParameters, StepsTblDao> {
    public static final StepsTblDaoProvider INSTANCE = new StepsTblDaoProvider();

    public StepsTblDaoProvider() {
        super(2);
    }

    @Override
    public final StepsTblDao invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The RouteDb lookup returns the database single, creating it if this is the first DAO
        // requested, so steps share storage with routes and places. As a single, the DAO is
        // fetched once.
        return ((RouteDb) scope.get(Reflection.getOrCreateKotlinClass(RouteDb.class), null, null)).stepsTblDao();
    }
}
