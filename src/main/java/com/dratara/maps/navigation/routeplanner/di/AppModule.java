/*
 * Holds the app's single Koin module and two Room migrations, all created as static state when the
 * class loads. The module comes from ModuleDefinition, and both the module and the migrations are
 * exposed through getters on INSTANCE.
 */
package com.dratara.maps.navigation.routeplanner.di;

import org.koin.dsl.ModuleKt;

import androidx.annotation.Keep;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import org.koin.core.module.Module;

/**
 * Keeps this class and its members from being removed or renamed by R8 or ProGuard shrinking.
 */
@Keep
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    /**
     * Built once, with createdAtStart and override both false, so no definition inside is created
     * until something first looks it up.
     */
    private static final Module getModule = ModuleKt.module(false, false, ModuleDefinition.INSTANCE);

    private static final Migration MIGRATION_1_3 = new Migration(1, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // IF NOT EXISTS makes the step harmless when the table already exists. routeId is the
            // non-null primary key, so each stored route needs a distinct id.
            database.execSQL("CREATE TABLE IF NOT EXISTS RouteModel ( routeId TEXT NOT NULL, routeTime TEXT, routeName TEXT, routeDistanceInfo DistanceInfoTypeConverter, stopsList StopListTypeConverters, PRIMARY KEY(routeId))");
        }
    };

    // No schema changes between version 3 and 4
    private static final Migration MIGRATION_3_4 = new Migration(3,4){
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database,"database");
        }
    };

    private AppModule() {}

    public final Module getModule() {
        return getModule;
    }

    public final Migration getMIGRATION_1_3() {
        return MIGRATION_1_3;
    }

    public final Migration getMIGRATION_3_4() {
        return MIGRATION_3_4;
    }
}
