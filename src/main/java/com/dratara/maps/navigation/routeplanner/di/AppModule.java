package com.dratara.maps.navigation.routeplanner.di;

import ae.a_2;

import androidx.annotation.Keep;

import k1.b_2;

import zb.i_2;

@Keep
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    /**
     * Built once when the class loads; every registration it holds comes from
     * ModuleDefinition.INSTANCE.
     */
    private static final ud.a_2 getModule = a_2.b(false, false, ModuleDefinition.INSTANCE, 3, null);

    private static final i1.a_2 MIGRATION_1_3 = new i1.a_2(1, 3) {
        @Override
        public void a(b_2 database) {
            i_2.f(database, "database");
            // IF NOT EXISTS means a rerun leaves an existing RouteModel table untouched.
            database.s("CREATE TABLE IF NOT EXISTS RouteModel ( routeId TEXT NOT NULL, routeTime TEXT, routeName TEXT, routeDistanceInfo DistanceInfoTypeConverter, stopsList StopListTypeConverters, PRIMARY KEY(routeId))");
        }
    };

    // No schema changes between version 3 and 4
    private static final i1.a_2 MIGRATION_3_4 = new i1.a_2(3,4){
        @Override
        public void a(b_2 database) {
            i_2.f(database,"database");
        }
    };

    private AppModule() {}

    public final ud.a_2 getGetModule() {
        return getModule;
    }

    public final i1.a_2 getMIGRATION_1_3() {
        return MIGRATION_1_3;
    }

    public final i1.a_2 getMIGRATION_3_4() {
        return MIGRATION_3_4;
    }
}
