package com.dratara.maps.navigation.routeplanner.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;
import com.dratara.maps.navigation.routeplanner.data.room.RouteDb;
import com.dratara.maps.navigation.routeplanner.data.room.dao.PlacesTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.RouteTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.StepsTblDao;
import com.dratara.maps.navigation.routeplanner.models.LatLng;

import service.ContextService;

import shared.SharedViewModel;

import viewmodel.AuthViewModel;
import viewmodel.RouteViewModel;
import viewmodel.SettingsViewModel;
import viewmodel.StopsViewModel;

import java.util.HashMap;

import nb.t_2;

import qd.d_2;
import qd.e_2;
import qd.f_2;

import ud.a_2;

import yb.l_2;

import yd.c_2;

import z7.g_2;

import zb.i_2;
import zb.j_2;
import zb.n_2;

/**
 * Fills a module with thirteen providers registered as e_2.Single and five view model factories
 * registered as e_2.Factory; AppModule passes in this same INSTANCE.
 */
public final class ModuleDefinition extends j_2 implements l_2 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    /**
     * Each entry pairs a class key from n_2.a with a provider whose g method builds the value.
     * Providers fetch their own dependencies with n_2.a on the same classes, so a key changed here
     * must change at every lookup too.
     */
    public final void configure(final a_2 module) {
        i_2.f(module, "$this$module");
        d_2 defaultOptions = d_2.a;

        //providing singleton db instance
       RouteDbProvider singleInstanceRouteDb = RouteDbProvider.INSTANCE;
        c_2 scope = module.b();
        f_2 options = (f_2) module.d(false, false);
        // The three DAO providers below each fetch this RouteDb by its class key, so they are all
        // built on it.
        c_2.g(scope, new qd.a_2(scope, n_2.a(RouteDb.class), null, singleInstanceRouteDb, e_2.Single, ob.j_2.f(), (f_2) options, null, null, 384, null), false, 2, null);

       FirebaseAnalyticsProvider singleInstanceFirebaseAnalytics = FirebaseAnalyticsProvider.INSTANCE;
        c_2 scope2 = module.b();
        f_2 options2 = (f_2) module.d(false, false);
        c_2.g(scope2, new qd.a_2(scope2, n_2.a(FirebaseAnalytics.class), null, singleInstanceFirebaseAnalytics, e_2.Single, ob.j_2.f(), (f_2) options2, null, null, 384, null), false, 2, null);

       DefaultInstanceProvider singleInstanceConfigInstance = DefaultInstanceProvider.INSTANCE;
        c_2 scope3 = module.b();
        f_2 options3 = (f_2) module.d(false, false);
        // z7.g_2, p8.g_2 and aa.g_2 are three distinct types. Only the package prefix keeps these
        // registrations apart, so changing an import would rekey the entry.
        c_2.g(scope3, new qd.a_2(scope3, n_2.a(g_2.class), null, singleInstanceConfigInstance, e_2.Single, ob.j_2.f(), (f_2) options3, null, null, 384, null), false, 2, null);

       RouteTblDaoProvider singleInstanceRouteTblDaoProvider = RouteTblDaoProvider.INSTANCE;
        c_2 scope4 = module.b();
        f_2 options4 =  module.d(false, false);
        c_2.g(scope4, new qd.a_2(scope4, n_2.a(RouteTblDao.class), null, singleInstanceRouteTblDaoProvider, e_2.Single, ob.j_2.f(), (f_2) options4, null, null, 384, null), false, 2, null);

       PlacesTblDaoProvider singleInstancePlacesTblDaoProvider = PlacesTblDaoProvider.INSTANCE;
        c_2 scope5 = module.b();
        f_2 options5 =  module.d(false, false);
        c_2.g(scope5, new qd.a_2(scope5, n_2.a(PlacesTblDao.class), null, singleInstancePlacesTblDaoProvider, e_2.Single, ob.j_2.f(), (f_2) options5, null, null, 384, null), false, 2, null);

       StepsTblDaoProvider singleInstanceStepsTblDaoProvider = StepsTblDaoProvider.INSTANCE;
        c_2 scope6 = module.b();
        f_2 options6 =  module.d(false, false);
        c_2.g(scope6, new qd.a_2(scope6, n_2.a(StepsTblDao.class), null, singleInstanceStepsTblDaoProvider, e_2.Single, ob.j_2.f(), (f_2) options6, null, null, 384, null), false, 2, null);

        FirebaseAuthProvider singleInstanceFirebaseAuth = FirebaseAuthProvider.INSTANCE;
        c_2 scope7 = module.b();
        f_2 options7 =  (f_2) module.d(false, false);
        c_2.g(scope7, new qd.a_2(scope7, n_2.a(FirebaseAuth.class), null, singleInstanceFirebaseAuth, e_2.Single, ob.j_2.f(), (f_2) options7, null, null, 384, null), false, 2, null);

       RemoteConfigInstanceProvider singleInstanceRemoteConfigInstance = RemoteConfigInstanceProvider.INSTANCE;
        c_2 scope8 = module.b();
        f_2 options8 =  module.d(false, false);
        c_2.g(scope8, new qd.a_2(scope8, n_2.a(p8.g_2.class), null, singleInstanceRemoteConfigInstance, e_2.Single, ob.j_2.f(), (f_2) options8, null, null, 384, null), false, 2, null);

       ContextServiceProvider singleInstanceContextService = ContextServiceProvider.INSTANCE;
        c_2 scope9 = module.b();
        f_2 options9 = (f_2) module.d(false, false);
        c_2.g(scope9, new qd.a_2(scope9, n_2.a(ContextService.class), null, singleInstanceContextService, e_2.Single, ob.j_2.f(), (f_2) options9, null, null, 384, null), false, 2, null);

       RouteMapProvider singleInstanceRouteModelMap = RouteMapProvider.INSTANCE;
        c_2 scope10 = module.b();
        f_2 options10 = (f_2) module.d(false, false);
        // Registered under raw HashMap, the same key DataRepositryProvider fetches with. Any other
        // HashMap registration would share this class key.
        c_2.g(scope10, new qd.a_2(scope10, n_2.a(HashMap.class), null, singleInstanceRouteModelMap, e_2.Single, ob.j_2.f(), (f_2) options10, null, null, 384, null), false, 2, null);

       LatLngProvider singleInstanceLatLng = LatLngProvider.INSTANCE;
        c_2 scope11 = module.b();
        f_2 options11 = (f_2) module.d(false, false);
        c_2.g(scope11, new qd.a_2(scope11, n_2.a(LatLng.class), null, singleInstanceLatLng, e_2.Single, ob.j_2.f(), (f_2) options11, null, null, 384, null), false, 2, null);

       RemoteConfigProvider singleInstanceRemoteConfig = RemoteConfigProvider.INSTANCE;
        c_2 scope12 = module.b();
        f_2 options12 = (f_2) module.d(false, false);
        c_2.g(scope12, new qd.a_2(scope12, n_2.a(aa.g_2.class), null, singleInstanceRemoteConfig, e_2.Single, ob.j_2.f(), (f_2) options12, null, null, 384, null), false, 2, null);

       DataRepositryProvider singleInstanceDatarepositry = DataRepositryProvider.INSTANCE;
        c_2 scope13 = module.b();
        f_2 options13 = (f_2) module.d(false, false);
        c_2.g(scope13, new qd.a_2(scope13, n_2.a(DataRepositry.class), null, singleInstanceDatarepositry, e_2.Single, ob.j_2.f(), (f_2) options13, null, null, 384, null), false, 2, null);

       // Unlike the entries above, view models use e_2.Factory, take options from a_2.e instead of
       // module.d, and are passed to kd.a_2.a after registration.
       PrimaryViewModelFactory primaryAuthViewModel = PrimaryViewModelFactory.INSTANCE;
        c_2 scope14 = module.b();
        qd.a_2 t9 = new qd.a_2(scope14, n_2.a(AuthViewModel.class), null, primaryAuthViewModel, e_2.Factory, ob.j_2.f(), a_2.e((a_2) module, false, false, 2, null), null, null, 384, null);
        c_2.g(scope14, t9, false, 2, null);
        // The definition is kept in a local so it can go to kd.a_2.a after c_2.g has taken it. The
        // four factories below repeat this order.
        kd.a_2.a(t9);

       SecondaryViewModelFactory  ssecondaryAuthViewModel = SecondaryViewModelFactory.INSTANCE;
        c_2 scope15 = module.b();
       qd.a_2 instanceFactory = new qd.a_2(scope15, n_2.a(RouteViewModel.class), null, ssecondaryAuthViewModel, e_2.Factory, ob.j_2.f(), a_2.e((a_2) module, false, false, 2, null), null, null, 384, null);
        c_2.g(scope15, instanceFactory, false, 2, null);
        kd.a_2.a(instanceFactory);

       TertiaryViewModelFactory  stertiaryAuthViewModel = TertiaryViewModelFactory.INSTANCE;
        c_2 scope16 = module.b();
       qd.a_2 iFactory = new qd.a_2(scope16, n_2.a(StopsViewModel.class), null, stertiaryAuthViewModel, e_2.Factory, ob.j_2.f(), a_2.e((a_2) module, false, false, 2, null), null, null, 384, null);
        c_2.g(scope16, iFactory, false, 2, null);
        kd.a_2.a(iFactory);

       QuaternaryViewModelFactory  squaternaryAuthViewModel = QuaternaryViewModelFactory.INSTANCE;
        c_2 scope17 = module.b();
       qd.a_2 iquaternaryFactory = new qd.a_2(scope17, n_2.a(SettingsViewModel.class), null, squaternaryAuthViewModel, e_2.Factory, ob.j_2.f(), a_2.e((a_2) module, false, false, 2, null), null, null, 384, null);
        c_2.g(scope17, iquaternaryFactory, false, 2, null);
        kd.a_2.a(iquaternaryFactory);

       QuinaryViewModelFactory  squinaryAuthViewModel = QuinaryViewModelFactory.INSTANCE;
        c_2 scope18 = module.b();
       qd.a_2 iquinaryFactory = new qd.a_2(scope18, n_2.a(SharedViewModel.class), null, squinaryAuthViewModel, e_2.Factory, ob.j_2.f(), a_2.e((a_2) module, false, false, 2, null), null, null, 384, null);
        c_2.g(scope18, iquinaryFactory, false, 2, null);
        kd.a_2.a(iquinaryFactory);
    }

    /**
     * The cast assumes an a_2 is passed; any other type throws ClassCastException before configure
     * runs.
     */
    @Override
    public Object invoke(Object o) {
        configure((a_2) o);
        // configure returns nothing, so t_2.a is handed back as the result.
        return t_2.a;
    }
}
