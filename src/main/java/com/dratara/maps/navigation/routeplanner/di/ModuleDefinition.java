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

import kotlin.Unit;

import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

import org.koin.core.scope.ScopeDefinition;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;

/**
 * Fills a module with thirteen providers registered as e_2.Single and five view model factories
 * registered as e_2.Factory; AppModule passes in this same INSTANCE.
 */
public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    /**
     * Each entry pairs a class key from n_2.a with a provider whose g method builds the value.
     * Providers fetch their own dependencies with n_2.a on the same classes, so a key changed here
     * must change at every lookup too.
     */
    public final void configure(final Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Definitions defaultOptions = Definitions.INSTANCE;

        //providing singleton db instance
       RouteDbProvider singleInstanceRouteDb = RouteDbProvider.INSTANCE;
        ScopeDefinition scope = module.getRootScope();
        Options options = (Options) module.makeOptions(false, false);
        // The three DAO providers below each fetch this RouteDb by its class key, so they are all
        // built on it.
        scope.save(new BeanDefinition(scope, Reflection.getOrCreateKotlinClass(RouteDb.class), null, singleInstanceRouteDb, Kind.Single, CollectionsKt.emptyList(), (Options) options, new Properties(), new Callbacks()), false);

       FirebaseAnalyticsProvider singleInstanceFirebaseAnalytics = FirebaseAnalyticsProvider.INSTANCE;
        ScopeDefinition scope2 = module.getRootScope();
        Options options2 = (Options) module.makeOptions(false, false);
        scope2.save(new BeanDefinition(scope2, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, singleInstanceFirebaseAnalytics, Kind.Single, CollectionsKt.emptyList(), (Options) options2, new Properties(), new Callbacks()), false);

       DefaultInstanceProvider singleInstanceConfigInstance = DefaultInstanceProvider.INSTANCE;
        ScopeDefinition scope3 = module.getRootScope();
        Options options3 = (Options) module.makeOptions(false, false);
        // z7.g_2, p8.g_2 and aa.g_2 are three distinct types. Only the package prefix keeps these
        // registrations apart, so changing an import would rekey the entry.
        scope3.save(new BeanDefinition(scope3, Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, singleInstanceConfigInstance, Kind.Single, CollectionsKt.emptyList(), (Options) options3, new Properties(), new Callbacks()), false);

       RouteTblDaoProvider singleInstanceRouteTblDaoProvider = RouteTblDaoProvider.INSTANCE;
        ScopeDefinition scope4 = module.getRootScope();
        Options options4 =  module.makeOptions(false, false);
        scope4.save(new BeanDefinition(scope4, Reflection.getOrCreateKotlinClass(RouteTblDao.class), null, singleInstanceRouteTblDaoProvider, Kind.Single, CollectionsKt.emptyList(), (Options) options4, new Properties(), new Callbacks()), false);

       PlacesTblDaoProvider singleInstancePlacesTblDaoProvider = PlacesTblDaoProvider.INSTANCE;
        ScopeDefinition scope5 = module.getRootScope();
        Options options5 =  module.makeOptions(false, false);
        scope5.save(new BeanDefinition(scope5, Reflection.getOrCreateKotlinClass(PlacesTblDao.class), null, singleInstancePlacesTblDaoProvider, Kind.Single, CollectionsKt.emptyList(), (Options) options5, new Properties(), new Callbacks()), false);

       StepsTblDaoProvider singleInstanceStepsTblDaoProvider = StepsTblDaoProvider.INSTANCE;
        ScopeDefinition scope6 = module.getRootScope();
        Options options6 =  module.makeOptions(false, false);
        scope6.save(new BeanDefinition(scope6, Reflection.getOrCreateKotlinClass(StepsTblDao.class), null, singleInstanceStepsTblDaoProvider, Kind.Single, CollectionsKt.emptyList(), (Options) options6, new Properties(), new Callbacks()), false);

        FirebaseAuthProvider singleInstanceFirebaseAuth = FirebaseAuthProvider.INSTANCE;
        ScopeDefinition scope7 = module.getRootScope();
        Options options7 =  (Options) module.makeOptions(false, false);
        scope7.save(new BeanDefinition(scope7, Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, singleInstanceFirebaseAuth, Kind.Single, CollectionsKt.emptyList(), (Options) options7, new Properties(), new Callbacks()), false);

       RemoteConfigInstanceProvider singleInstanceRemoteConfigInstance = RemoteConfigInstanceProvider.INSTANCE;
        ScopeDefinition scope8 = module.getRootScope();
        Options options8 =  module.makeOptions(false, false);
        scope8.save(new BeanDefinition(scope8, Reflection.getOrCreateKotlinClass(FirebaseDatabase.class), null, singleInstanceRemoteConfigInstance, Kind.Single, CollectionsKt.emptyList(), (Options) options8, new Properties(), new Callbacks()), false);

       ContextServiceProvider singleInstanceContextService = ContextServiceProvider.INSTANCE;
        ScopeDefinition scope9 = module.getRootScope();
        Options options9 = (Options) module.makeOptions(false, false);
        scope9.save(new BeanDefinition(scope9, Reflection.getOrCreateKotlinClass(ContextService.class), null, singleInstanceContextService, Kind.Single, CollectionsKt.emptyList(), (Options) options9, new Properties(), new Callbacks()), false);

       RouteMapProvider singleInstanceRouteModelMap = RouteMapProvider.INSTANCE;
        ScopeDefinition scope10 = module.getRootScope();
        Options options10 = (Options) module.makeOptions(false, false);
        // Registered under raw HashMap, the same key DataRepositryProvider fetches with. Any other
        // HashMap registration would share this class key.
        scope10.save(new BeanDefinition(scope10, Reflection.getOrCreateKotlinClass(HashMap.class), null, singleInstanceRouteModelMap, Kind.Single, CollectionsKt.emptyList(), (Options) options10, new Properties(), new Callbacks()), false);

       LatLngProvider singleInstanceLatLng = LatLngProvider.INSTANCE;
        ScopeDefinition scope11 = module.getRootScope();
        Options options11 = (Options) module.makeOptions(false, false);
        scope11.save(new BeanDefinition(scope11, Reflection.getOrCreateKotlinClass(LatLng.class), null, singleInstanceLatLng, Kind.Single, CollectionsKt.emptyList(), (Options) options11, new Properties(), new Callbacks()), false);

       RemoteConfigProvider singleInstanceRemoteConfig = RemoteConfigProvider.INSTANCE;
        ScopeDefinition scope12 = module.getRootScope();
        Options options12 = (Options) module.makeOptions(false, false);
        scope12.save(new BeanDefinition(scope12, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, singleInstanceRemoteConfig, Kind.Single, CollectionsKt.emptyList(), (Options) options12, new Properties(), new Callbacks()), false);

       DataRepositryProvider singleInstanceDatarepositry = DataRepositryProvider.INSTANCE;
        ScopeDefinition scope13 = module.getRootScope();
        Options options13 = (Options) module.makeOptions(false, false);
        scope13.save(new BeanDefinition(scope13, Reflection.getOrCreateKotlinClass(DataRepositry.class), null, singleInstanceDatarepositry, Kind.Single, CollectionsKt.emptyList(), (Options) options13, new Properties(), new Callbacks()), false);

       // Unlike the entries above, view models use e_2.Factory, take options from a_2.e instead of
       // module.d, and are passed to kd.a_2.a after registration.
       PrimaryViewModelFactory primaryAuthViewModel = PrimaryViewModelFactory.INSTANCE;
        ScopeDefinition scope14 = module.getRootScope();
        BeanDefinition t9 = new BeanDefinition(scope14, Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, primaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), ((Module) module).makeOptions(false, false), new Properties(), new Callbacks());
        scope14.save(t9, false);
        // The definition is kept in a local so it can go to kd.a_2.a after c_2.g has taken it. The
        // four factories below repeat this order.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(t9);

       SecondaryViewModelFactory  ssecondaryAuthViewModel = SecondaryViewModelFactory.INSTANCE;
        ScopeDefinition scope15 = module.getRootScope();
       BeanDefinition instanceFactory = new BeanDefinition(scope15, Reflection.getOrCreateKotlinClass(RouteViewModel.class), null, ssecondaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), ((Module) module).makeOptions(false, false), new Properties(), new Callbacks());
        scope15.save(instanceFactory, false);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(instanceFactory);

       TertiaryViewModelFactory  stertiaryAuthViewModel = TertiaryViewModelFactory.INSTANCE;
        ScopeDefinition scope16 = module.getRootScope();
       BeanDefinition iFactory = new BeanDefinition(scope16, Reflection.getOrCreateKotlinClass(StopsViewModel.class), null, stertiaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), ((Module) module).makeOptions(false, false), new Properties(), new Callbacks());
        scope16.save(iFactory, false);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(iFactory);

       QuaternaryViewModelFactory  squaternaryAuthViewModel = QuaternaryViewModelFactory.INSTANCE;
        ScopeDefinition scope17 = module.getRootScope();
       BeanDefinition iquaternaryFactory = new BeanDefinition(scope17, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, squaternaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), ((Module) module).makeOptions(false, false), new Properties(), new Callbacks());
        scope17.save(iquaternaryFactory, false);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(iquaternaryFactory);

       QuinaryViewModelFactory  squinaryAuthViewModel = QuinaryViewModelFactory.INSTANCE;
        ScopeDefinition scope18 = module.getRootScope();
       BeanDefinition iquinaryFactory = new BeanDefinition(scope18, Reflection.getOrCreateKotlinClass(SharedViewModel.class), null, squinaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), ((Module) module).makeOptions(false, false), new Properties(), new Callbacks());
        scope18.save(iquinaryFactory, false);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(iquinaryFactory);
    }

    /**
     * The cast assumes an a_2 is passed; any other type throws ClassCastException before configure
     * runs.
     */
    @Override
    public Object invoke(Object o) {
        configure((Module) o);
        // configure returns nothing, so t_2.a is handed back as the result.
        return Unit.INSTANCE;
    }
}
