/*
 * Builds the DataRepositry by pulling ten collaborators out of the Koin scope: the Android
 * Context, Firebase remote config, auth and database, the three Room DAOs, the ContextService, the
 * shared route map and the LatLng holder. Registered as a single, so every view model factory
 * receives the same repository object.
 */
package com.dratara.maps.navigation.routeplanner.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.content.Context;

import service.ContextService;

import com.google.firebase.auth.FirebaseAuth;
import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;
import com.dratara.maps.navigation.routeplanner.data.room.dao.PlacesTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.RouteTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.StepsTblDao;
import com.dratara.maps.navigation.routeplanner.models.LatLng;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.firebase.database.FirebaseDatabase;
import org.koin.core.parameter.DefinitionParameters;

public final class DataRepositryProvider extends Lambda<DataRepositry> implements Function2<Scope, DefinitionParameters, DataRepositry> {
    public static final DataRepositryProvider INSTANCE = new DataRepositryProvider();

    public DataRepositryProvider() {
        super(2);
    }

    @Override
    public final DataRepositry invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Each get resolves by class alone. The raw HashMap is therefore whatever HashMap
        // definition the scope holds, here RouteMapProvider's map, and all three DAOs come from
        // the same RouteDb single. The first resolution creates every single this depends on that
        // does not exist yet, and any one failing lookup aborts the whole construction.
        return new DataRepositry((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (FirebaseRemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null), (FirebaseAuth) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null), (FirebaseDatabase) scope.get(Reflection.getOrCreateKotlinClass(FirebaseDatabase.class), null, null), (RouteTblDao) scope.get(Reflection.getOrCreateKotlinClass(RouteTblDao.class), null, null), (PlacesTblDao) scope.get(Reflection.getOrCreateKotlinClass(PlacesTblDao.class), null, null), (StepsTblDao) scope.get(Reflection.getOrCreateKotlinClass(StepsTblDao.class), null, null), (ContextService) scope.get(Reflection.getOrCreateKotlinClass(ContextService.class), null, null), (HashMap) scope.get(Reflection.getOrCreateKotlinClass(HashMap.class), null, null), (LatLng) scope.get(Reflection.getOrCreateKotlinClass(LatLng.class), null, null));
    }
}
