/*
 * Declares every dependency the app resolves through Koin: thirteen singletons and five view model
 * factories, all saved into the module's root scope. AppModule passes INSTANCE to Koin's module
 * builder, which calls invoke with a fresh Module, and invoke forwards to configure. Each
 * registration pairs a provider object from this package with the class key callers look up.
 * Resolving a type runs its provider, which pulls its own dependencies from the scope at that
 * moment. Because nothing is created at start, registration order does not have to follow the
 * dependency graph.
 */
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
 * Kotlin function object of arity one, matching the Module-receiving lambda that Koin's module
 * builder expects.
 */
public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    /**
     * Every block follows the same steps. It takes the module's root scope and makes options with
     * createdAtStart and override both false. It then wraps the provider in a BeanDefinition keyed
     * by a Kotlin class, with no qualifier and no secondary types, and saves it without forcing an
     * override. With override off, Koin rejects a second definition for the same class and
     * qualifier in this scope, so each type may be registered only once here.
     */
    public final void configure(final Module module) {
        Intrinsics.checkNotNullParameter(module, "module");

        //providing singleton db instance
       RouteDbProvider singleInstanceRouteDb = RouteDbProvider.INSTANCE;
        // RouteDb is a single, so the DAO providers and anything else asking for RouteDb share one
        // Room database object, built on its first lookup.
        ScopeDefinition routeDbScope = module.getRootScope();
        Options routeDbOptions = module.makeOptions(false, false);
        routeDbScope.save(new BeanDefinition(routeDbScope, Reflection.getOrCreateKotlinClass(RouteDb.class), null, singleInstanceRouteDb, Kind.Single, CollectionsKt.emptyList(), routeDbOptions, new Properties(), new Callbacks()), false);

       FirebaseAnalyticsProvider singleInstanceFirebaseAnalytics = FirebaseAnalyticsProvider.INSTANCE;
        ScopeDefinition analyticsScope = module.getRootScope();
        Options analyticsOptions = module.makeOptions(false, false);
        analyticsScope.save(new BeanDefinition(analyticsScope, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, singleInstanceFirebaseAnalytics, Kind.Single, CollectionsKt.emptyList(), analyticsOptions, new Properties(), new Callbacks()), false);

       DefaultInstanceProvider singleInstanceConfigInstance = DefaultInstanceProvider.INSTANCE;
        ScopeDefinition crashlyticsScope = module.getRootScope();
        Options crashlyticsOptions = module.makeOptions(false, false);
        // Kind.Single caches the first result. Later lookups of FirebaseCrashlytics return that
        // object without running the provider again.
        crashlyticsScope.save(new BeanDefinition(crashlyticsScope, Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, singleInstanceConfigInstance, Kind.Single, CollectionsKt.emptyList(), crashlyticsOptions, new Properties(), new Callbacks()), false);

       // Each of the three DAO singles resolves RouteDb when it is first requested. Asking for any
       // DAO therefore builds the database first if it does not exist yet.
       RouteTblDaoProvider singleInstanceRouteTblDaoProvider = RouteTblDaoProvider.INSTANCE;
        ScopeDefinition routeTblDaoScope = module.getRootScope();
        Options routeTblDaoOptions = module.makeOptions(false, false);
        routeTblDaoScope.save(new BeanDefinition(routeTblDaoScope, Reflection.getOrCreateKotlinClass(RouteTblDao.class), null, singleInstanceRouteTblDaoProvider, Kind.Single, CollectionsKt.emptyList(), routeTblDaoOptions, new Properties(), new Callbacks()), false);

       PlacesTblDaoProvider singleInstancePlacesTblDaoProvider = PlacesTblDaoProvider.INSTANCE;
        ScopeDefinition placesTblDaoScope = module.getRootScope();
        Options placesTblDaoOptions = module.makeOptions(false, false);
        placesTblDaoScope.save(new BeanDefinition(placesTblDaoScope, Reflection.getOrCreateKotlinClass(PlacesTblDao.class), null, singleInstancePlacesTblDaoProvider, Kind.Single, CollectionsKt.emptyList(), placesTblDaoOptions, new Properties(), new Callbacks()), false);

       StepsTblDaoProvider singleInstanceStepsTblDaoProvider = StepsTblDaoProvider.INSTANCE;
        ScopeDefinition stepsTblDaoScope = module.getRootScope();
        Options stepsTblDaoOptions = module.makeOptions(false, false);
        stepsTblDaoScope.save(new BeanDefinition(stepsTblDaoScope, Reflection.getOrCreateKotlinClass(StepsTblDao.class), null, singleInstanceStepsTblDaoProvider, Kind.Single, CollectionsKt.emptyList(), stepsTblDaoOptions, new Properties(), new Callbacks()), false);

        FirebaseAuthProvider singleInstanceFirebaseAuth = FirebaseAuthProvider.INSTANCE;
        ScopeDefinition authScope = module.getRootScope();
        Options authOptions = module.makeOptions(false, false);
        // FirebaseAuth is keyed by its own class, and DataRepositryProvider resolves it by that
        // class.
        authScope.save(new BeanDefinition(authScope, Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, singleInstanceFirebaseAuth, Kind.Single, CollectionsKt.emptyList(), authOptions, new Properties(), new Callbacks()), false);

       RemoteConfigInstanceProvider singleInstanceRemoteConfigInstance = RemoteConfigInstanceProvider.INSTANCE;
        ScopeDefinition databaseScope = module.getRootScope();
        Options databaseOptions = module.makeOptions(false, false);
        // Keyed by FirebaseDatabase. Its provider enables disk persistence before returning the
        // instance, and as a single that setup happens only once.
        databaseScope.save(new BeanDefinition(databaseScope, Reflection.getOrCreateKotlinClass(FirebaseDatabase.class), null, singleInstanceRemoteConfigInstance, Kind.Single, CollectionsKt.emptyList(), databaseOptions, new Properties(), new Callbacks()), false);

       ContextServiceProvider singleInstanceContextService = ContextServiceProvider.INSTANCE;
        ScopeDefinition contextServiceScope = module.getRootScope();
        Options contextServiceOptions = module.makeOptions(false, false);
        contextServiceScope.save(new BeanDefinition(contextServiceScope, Reflection.getOrCreateKotlinClass(ContextService.class), null, singleInstanceContextService, Kind.Single, CollectionsKt.emptyList(), contextServiceOptions, new Properties(), new Callbacks()), false);

       RouteMapProvider singleInstanceRouteModelMap = RouteMapProvider.INSTANCE;
        ScopeDefinition routeMapScope = module.getRootScope();
        Options routeMapOptions = module.makeOptions(false, false);
        // Keyed by the raw HashMap class, so any HashMap lookup in this scope returns this one
        // map. DataRepositryProvider relies on that to receive the route map.
        routeMapScope.save(new BeanDefinition(routeMapScope, Reflection.getOrCreateKotlinClass(HashMap.class), null, singleInstanceRouteModelMap, Kind.Single, CollectionsKt.emptyList(), routeMapOptions, new Properties(), new Callbacks()), false);

       LatLngProvider singleInstanceLatLng = LatLngProvider.INSTANCE;
        ScopeDefinition latLngScope = module.getRootScope();
        Options latLngOptions = module.makeOptions(false, false);
        latLngScope.save(new BeanDefinition(latLngScope, Reflection.getOrCreateKotlinClass(LatLng.class), null, singleInstanceLatLng, Kind.Single, CollectionsKt.emptyList(), latLngOptions, new Properties(), new Callbacks()), false);

       RemoteConfigProvider singleInstanceRemoteConfig = RemoteConfigProvider.INSTANCE;
        ScopeDefinition remoteConfigScope = module.getRootScope();
        Options remoteConfigOptions = module.makeOptions(false, false);
        // FirebaseRemoteConfig is produced by RemoteConfigUtil on first lookup and then cached
        // like the other singles.
        remoteConfigScope.save(new BeanDefinition(remoteConfigScope, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, singleInstanceRemoteConfig, Kind.Single, CollectionsKt.emptyList(), remoteConfigOptions, new Properties(), new Callbacks()), false);

       DataRepositryProvider singleInstanceDatarepositry = DataRepositryProvider.INSTANCE;
        ScopeDefinition repositoryScope = module.getRootScope();
        Options repositoryOptions = module.makeOptions(false, false);
        // DataRepositry depends on nearly every single above. Resolving it the first time builds
        // whichever of them do not exist yet.
        repositoryScope.save(new BeanDefinition(repositoryScope, Reflection.getOrCreateKotlinClass(DataRepositry.class), null, singleInstanceDatarepositry, Kind.Single, CollectionsKt.emptyList(), repositoryOptions, new Properties(), new Callbacks()), false);

       // Example: the first AuthViewModel request runs PrimaryViewModelFactory, which asks for
       // DataRepositry. That builds RouteDb through RouteTblDao and reuses it for PlacesTblDao and
       // StepsTblDao. A second AuthViewModel request skips all of that and gets the cached
       // repository.
       PrimaryViewModelFactory primaryAuthViewModel = PrimaryViewModelFactory.INSTANCE;
        ScopeDefinition authViewModelScope = module.getRootScope();
        // View models use Kind.Factory, so each lookup builds a new instance, while the
        // DataRepositry each one receives is the shared single.
        BeanDefinition authViewModelDefinition = new BeanDefinition(authViewModelScope, Reflection.getOrCreateKotlinClass(AuthViewModel.class), null, primaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(), new Callbacks());
        authViewModelScope.save(authViewModelDefinition, false);
        // Flagging the definition as a view model lets Koin's AndroidX viewModel helpers find it
        // and hand creation to a ViewModelProvider. Setting the flag after save still takes effect
        // because the saved definition is this same object.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(authViewModelDefinition);

       SecondaryViewModelFactory  ssecondaryAuthViewModel = SecondaryViewModelFactory.INSTANCE;
        ScopeDefinition routeViewModelScope = module.getRootScope();
       // RouteViewModel follows the same pattern: a factory flagged as a view model and built by
       // SecondaryViewModelFactory from the shared repository.
       BeanDefinition routeViewModelDefinition = new BeanDefinition(routeViewModelScope, Reflection.getOrCreateKotlinClass(RouteViewModel.class), null, ssecondaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(), new Callbacks());
        routeViewModelScope.save(routeViewModelDefinition, false);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(routeViewModelDefinition);

       TertiaryViewModelFactory  stertiaryAuthViewModel = TertiaryViewModelFactory.INSTANCE;
        ScopeDefinition stopsViewModelScope = module.getRootScope();
       // StopsViewModel is registered the same way, with TertiaryViewModelFactory supplying each
       // new instance.
       BeanDefinition stopsViewModelDefinition = new BeanDefinition(stopsViewModelScope, Reflection.getOrCreateKotlinClass(StopsViewModel.class), null, stertiaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(), new Callbacks());
        stopsViewModelScope.save(stopsViewModelDefinition, false);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(stopsViewModelDefinition);

       QuaternaryViewModelFactory  squaternaryAuthViewModel = QuaternaryViewModelFactory.INSTANCE;
        ScopeDefinition settingsViewModelScope = module.getRootScope();
       // SettingsViewModel is registered the same way, with QuaternaryViewModelFactory supplying
       // each new instance.
       BeanDefinition settingsViewModelDefinition = new BeanDefinition(settingsViewModelScope, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, squaternaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(), new Callbacks());
        settingsViewModelScope.save(settingsViewModelDefinition, false);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(settingsViewModelDefinition);

       QuinaryViewModelFactory  squinaryAuthViewModel = QuinaryViewModelFactory.INSTANCE;
        ScopeDefinition sharedViewModelScope = module.getRootScope();
       // SharedViewModel is also a per-request factory. Any sharing between screens depends on the
       // ViewModelProvider owner the caller uses, not on this definition.
       BeanDefinition sharedViewModelDefinition = new BeanDefinition(sharedViewModelScope, Reflection.getOrCreateKotlinClass(SharedViewModel.class), null, squinaryAuthViewModel, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(), new Callbacks());
        sharedViewModelScope.save(sharedViewModelDefinition, false);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(sharedViewModelDefinition);
    }

    @Override
    public Object invoke(Object o) {
        // The cast assumes Koin passes a Module; any other argument fails here with a
        // ClassCastException.
        configure((Module) o);
        // Returns Unit because Kotlin callers of a Unit-returning function type expect that object
        // back.
        return Unit.INSTANCE;
    }
}
