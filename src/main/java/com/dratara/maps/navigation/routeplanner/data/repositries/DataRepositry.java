/*
 * The route-store methods pass the held FirebaseAuth and FirebaseDatabase to the FirebaseUtility
 * singleton and hand the caller's callbacks straight through. Alongside this the class keeps
 * in-memory state: the shared routes map and selectedRoute, which signOut clears and optimizeRoute
 * reads, plus one mutable current location. Settings are plain default SharedPreferences. Three
 * LiveData start from those settings and four more from the remote config's ad settings, all read
 * once in the constructor. The LiveData setters here call setValue, so they belong on the main
 * thread.
 */
package com.dratara.maps.navigation.routeplanner.data.repositries;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.preference.PreferenceManager;

import com.dratara.maps.navigation.routeplanner.R;
import com.dratara.maps.navigation.routeplanner.data.firebase.FirebaseUtility;
import com.dratara.maps.navigation.routeplanner.data.room.dao.PlacesTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.RouteTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.dao.StepsTblDao;
import com.dratara.maps.navigation.routeplanner.data.room.entities.PlacesTbl;
import com.dratara.maps.navigation.routeplanner.models.LatLng;
import com.dratara.maps.navigation.routeplanner.models.PlaceModel;
import com.dratara.maps.navigation.routeplanner.models.RouteDistanceInfo;
import com.dratara.maps.navigation.routeplanner.models.RouteModel;
import com.dratara.maps.navigation.routeplanner.utilities.RemoteAdValues;
import com.dratara.maps.navigation.routeplanner.utilities.RemoteConfigUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.route.models.Destination;
import app.route.models.RouteResult;
import app.route.models.ServiceLocation;
import app.route.models.VehicleStop;
import callbacks.RouteCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import routing.RouteStarter;
import service.ContextService;

/**
 * The one source of the app's data: sign-in through FirebaseAuth, the user's routes through
 * FirebaseUtility on the Realtime Database, stops kept locally in Room, the settings the settings
 * screen stores, the subscription flags of the remote config and route optimisation. Koin keeps a
 * single instance, so the LiveData it hands out are shared by every view model.
 */
public final class DataRepositry {

    private final Context context;
    private final FirebaseRemoteConfig remoteConfig;
    private final FirebaseAuth auth;
    private final FirebaseDatabase database;
    private final RouteTblDao routeTblDao;
    private final PlacesTblDao placesTblDao;
    private final StepsTblDao stepsTblDao;
    private final ContextService contextService;
    /**
     * This is the map passed in at construction; getRouteList returns it as is and deleteRoute and
     * signOut edit it in place, so every holder sees the same entries.
     */
    private final HashMap<String, RouteModel> routes;
    /**
     * One mutable object that setCurrentLocation changes in place, so callers of
     * getCurrentLocation keep seeing its latest coordinates.
     */
    private final LatLng currentLocation;
    private final SharedPreferences preferences;

    /**
     * The route whose stops optimizeRoute sends; it is null after signOut or before a route is
     * chosen.
     */
    private RouteModel selectedRoute;
    /**
     * Kept only in memory and mirrored to userSubscribedObserver by setUserSubscribed.
     */
    private boolean userSubscribed;

    /**
     * Has no value until setUserSubscribed is first called.
     */
    private final MutableLiveData<Boolean> userSubscribedObserver = new MutableLiveData<>();
    private final MutableLiveData<Boolean> optimizeButtonIndicator = new MutableLiveData<>();
    /**
     * Starts empty and is never set in this class; only holders of getOnRouteEdited put values in
     * it.
     */
    private final MutableLiveData<Boolean> onRouteEdited = new MutableLiveData<>();
    /**
     * This field and the next two start from the saved preferences, but saveDefaultSettings writes
     * the preferences without updating them.
     */
    private final MutableLiveData<String> onDistanceUnitChange;
    private final MutableLiveData<String> onMapTypeChange;
    private final MutableLiveData<Boolean> onMapTrafficVisibilityChange;
    /**
     * These four start from the remote config's ad settings and change only when a holder sets
     * them.
     */
    private final MutableLiveData<Boolean> showSubscriptionBtnInDrawer;
    private final MutableLiveData<Boolean> showSubscriptionDialogOnStartBtn;
    private final MutableLiveData<Boolean> showSubscriptionDialogOnStartBtnAfterTen;
    private final MutableLiveData<Boolean> showSubscriptionDialogOnOptimizeBtnAfterTen;

    /**
     * These keys are literals, unlike the settings below, whose keys come from string resources.
     */
    private static final String KEY_DEFAULT_SETTINGS_SAVED = "default_settings_saved";
    private static final String KEY_DATA_SYNC = "data_sync";
    private static final String KEY_USER_GAVE_RATING = "user_gave_rating";

    /**
     * Takes its collaborators ready-made, including the routes map and the location object it will
     * share, and reads preferences and remote config once.
     */
    public DataRepositry(Context context, FirebaseRemoteConfig remoteConfig, FirebaseAuth auth, FirebaseDatabase database,
                         RouteTblDao routeTblDao, PlacesTblDao placesTblDao, StepsTblDao stepsTblDao,
                         ContextService contextService, HashMap<String, RouteModel> routes, LatLng currentLocation) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.auth = auth;
        this.database = database;
        this.routeTblDao = routeTblDao;
        this.placesTblDao = placesTblDao;
        this.stepsTblDao = stepsTblDao;
        this.contextService = contextService;
        this.routes = routes;
        this.currentLocation = currentLocation;
        // This is the same file that every key in this class is read from and written to.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Must run after preferences is assigned, because getSavedDistanceUnit and getSavedMapType
        // read it.
        this.onDistanceUnitChange = new MutableLiveData<>(getSavedDistanceUnit());
        this.onMapTypeChange = new MutableLiveData<>(getSavedMapType());
        this.onMapTrafficVisibilityChange = new MutableLiveData<>(preferences.getBoolean(key(R.string.pref_traffic_visibility), false));
        // The ad settings are read once here as JSON, so a later remote config fetch and activate
        // leaves these four LiveData unchanged.
        RemoteAdValues adValues = new Gson().fromJson(remoteConfig.getString(RemoteConfigUtil.AD_SETTING), RemoteAdValues.class);
        this.showSubscriptionBtnInDrawer = new MutableLiveData<>(adValues.getShowSubscriptionBtnInDrawer());
        this.showSubscriptionDialogOnStartBtn = new MutableLiveData<>(adValues.isShowSubscriptionDialogOnStartBtn());
        this.showSubscriptionDialogOnStartBtnAfterTen = new MutableLiveData<>(adValues.isShowSubscriptionDialogOnStartBtnAfterTen());
        this.showSubscriptionDialogOnOptimizeBtnAfterTen = new MutableLiveData<>(adValues.isShowSubscriptionDialogOnOptimizeBtnAfterTen());
    }

    /**
     * Resolves a string resource; it is used here for preference keys, the link bases and the
     * routing API key.
     */
    private String key(int resId) {
        return context.getString(resId);
    }

    // ---- sign-in -------------------------------------------------------------------------------

    private static void deliver(Activity activity, Task<AuthResult> task, Function1<? super Task<AuthResult>, Unit> onComplete,
                                Function1<? super Exception, Unit> onFail, Function0<Unit> onCancel) {
        // Activity-scoped listeners are dropped when the activity stops. onComplete runs for
        // success, failure and cancel alike, so a failure triggers both onComplete and onFail, and
        // a cancel triggers both onComplete and onCancel.
        task.addOnCompleteListener(activity, onComplete::invoke)
                .addOnFailureListener(activity, onFail::invoke)
                .addOnCanceledListener(activity, onCancel::invoke);
    }

    private static void deliver(Task<AuthResult> task, Function1<? super Task<AuthResult>, Unit> onComplete,
                                Function1<? super Exception, Unit> onFail) {
        // Without an activity the listeners stay attached until the task ends, and there is no
        // cancel callback.
        task.addOnCompleteListener(onComplete::invoke).addOnFailureListener(onFail::invoke);
    }

    public final void createUserWithEmailAndPassword(Activity activity, String email, String password, Function1<? super Task<AuthResult>, Unit> onComplete,
                                                     Function1<? super Exception, Unit> onFail, Function0<Unit> onCancel) {
        // Email, password and anonymous sign-in all go through the activity-scoped deliver.
        deliver(activity, auth.createUserWithEmailAndPassword(email, password), onComplete, onFail, onCancel);
    }

    public final void signInWithEmailAndPassword(Activity activity, String email, String password, Function1<? super Task<AuthResult>, Unit> onComplete,
                                                 Function1<? super Exception, Unit> onFail, Function0<Unit> onCancel) {
        deliver(activity, auth.signInWithEmailAndPassword(email, password), onComplete, onFail, onCancel);
    }

    public final void signInAnonymous(Activity activity, Function1<? super Task<AuthResult>, Unit> onComplete,
                                      Function1<? super Exception, Unit> onFail, Function0<Unit> onCancel) {
        deliver(activity, auth.signInAnonymously(), onComplete, onFail, onCancel);
    }

    public final void firebaseAuthWithGoogle(GoogleSignInAccount account, Function1<? super Task<AuthResult>, Unit> onComplete,
                                             Function1<? super Exception, Unit> onFail) {
        // The Google account's id token becomes a credential with no access token.
        signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null), onComplete, onFail);
    }

    public final void signInWithCredential(AuthCredential credential, Function1<? super Task<AuthResult>, Unit> onComplete,
                                           Function1<? super Exception, Unit> onFail) {
        // Google and other credential sign-ins use the deliver that takes no activity.
        deliver(auth.signInWithCredential(credential), onComplete, onFail);
    }

    /**
     * Links an email and password to the signed-in (anonymous) user, who keeps its uid and routes.
     */
    public final void linkAccountWithAnonymousAccoount(String email, String password, Function1<? super Task<AuthResult>, Unit> onComplete,
                                                       Function1<? super Exception, Unit> onFail) {
        FirebaseUser user = auth.getCurrentUser();
        // With nobody signed in, onFail gets an IllegalStateException at once and onComplete is
        // never called.
        if (user == null) {
            onFail.invoke(new IllegalStateException("No signed-in user to link the email to"));
            return;
        }
        deliver(user.linkWithCredential(EmailAuthProvider.getCredential(email, password)), onComplete, onFail);
    }

    public final FirebaseUser getCurrentUser() {
        // Null when nobody is signed in.
        return auth.getCurrentUser();
    }

    public final void signOut() {
        // The shared route map and selection are cleared so the next user starts empty, while
        // preferences, location and the subscription flag are kept.
        auth.signOut();
        routes.clear();
        selectedRoute = null;
    }

    // ---- the route store -----------------------------------------------------------------------

    public final void createNewRoute(ValueEventListener listener, String routeName) {
        // A null name falls back to getDefaultRouteName.
        FirebaseUtility.INSTANCE.createNewRoute(auth, database, routeName != null ? routeName : getDefaultRouteName(), listener);
    }

    public final void duplicateRoute(String routeId, ValueEventListener listener) {
        FirebaseUtility.INSTANCE.duplicateRoute(auth, database, routeId, listener);
    }

    public final void deleteRoute(String routeId, OnCompleteListener<Void> onComplete) {
        // The local entry is removed first, before the remote delete reports back, so the map no
        // longer holds the route even if onComplete later reports a failure.
        routes.remove(routeId);
        FirebaseUtility.INSTANCE.deleteRoute(auth, database, routeId, onComplete);
    }

    public final void renameRoute(String routeId, String name, Function1<? super Task<Void>, Unit> onComplete) {
        FirebaseUtility.INSTANCE.renameRoute(auth, database, routeId, name, onComplete);
    }

    public final void getRoutesAgaintUser(ValueEventListener listener) {
        FirebaseUtility.INSTANCE.getRoutesAgaintUser(auth, database, listener);
    }

    /**
     * Returns the live map, not a copy.
     */
    public final HashMap<String, RouteModel> getRouteList() {
        return routes;
    }

    public final RouteModel getSelectedRoute() {
        return selectedRoute;
    }

    public final void setSelectedRoute(RouteModel route) {
        // Stored by reference, so optimizeRoute reads any later edits to the route object.
        this.selectedRoute = route;
    }

    public final void insertSharedRouteInFirebaseDb(RouteModel route) {
        FirebaseUtility.INSTANCE.insertSharedRouteInFirebaseDb(auth, database, route);
    }

    /**
     * Builds a short link to the route (its id and its owner's uid) and hands it to onGetLink.
     */
    public final void shareRoute(RouteModel route, Function1<? super Uri, Unit> onGetLink) {
        // The deep link is the resource base plus query parameters, for example
        // base?routeId=<route id>&userId=<current uid>, where the uid is the sharer's, read at
        // call time.
        Uri link = Uri.parse(key(R.string.route_link_base)).buildUpon()
                .appendQueryParameter("routeId", route.getRouteId())
                .appendQueryParameter("userId", auth.getUid())
                .build();
        // Only success is listened for, so if the short link cannot be built, onGetLink is never
        // called.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(link)
                .setDomainUriPrefix(key(R.string.dynamic_link_domain))
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(context.getPackageName()).build())
                .buildShortDynamicLink()
                .addOnSuccessListener(shortLink -> onGetLink.invoke(shortLink.getShortLink()));
    }

    public final String getDefaultRouteName() {
        return FirebaseUtility.INSTANCE.getDefaultRouteName();
    }

    /**
     * The distance is written for the route id as given, and no local map entry is touched.
     */
    public final void updateRouteDistance(String routeId, RouteDistanceInfo distance) {
        FirebaseUtility.INSTANCE.updateRouteDistance(auth, database, routeId, distance);
    }

    public final void updateRouteTimeDistance(String routeId, String time, RouteDistanceInfo distance) {
        FirebaseUtility.INSTANCE.updateRouteTimeDistance(auth, database, routeId, time, distance);
    }

    public final void removeAllDataFromServerAgainstUser(Function0<Unit> onSuccess, Function1<? super String, Unit> onFailure) {
        // Clears only the user's remote data; the local routes map and Room tables are left as
        // they are.
        FirebaseUtility.INSTANCE.removeAllDataFromServerAgainstUser(auth, database, onSuccess, onFailure);
    }

    public final void insertNewPlace(String routeId, ArrayList<PlaceModel> places, OnCompleteListener<Void> onComplete) {
        FirebaseUtility.INSTANCE.insertNewPlaceInRoute(auth, database, routeId, places, onComplete);
    }

    public final void clearStopList(String routeId, ArrayList<PlaceModel> stops, OnCompleteListener<Void> onComplete) {
        FirebaseUtility.INSTANCE.clearStopList(auth, database, routeId, stops, onComplete);
    }

    public final void updateStopList(RouteModel route, Function0<Unit> onUpdated) {
        // No completion listener is passed on, so onUpdated runs as soon as this call returns.
        FirebaseUtility.INSTANCE.updateStopList(auth, database, route.getRouteId(), route.getStopsList());
        onUpdated.invoke();
    }

    /**
     * The stops of a route as kept in the local database (Room: call it off the main thread); an
     * unknown route has none.
     */
    public final ArrayList<PlaceModel> getStopListFromLocalDB(String routeId) {
        ArrayList<PlaceModel> stops = new ArrayList<>();
        // An id with no route row returns the empty list without querying places.
        if (routeTblDao.getRoute(routeId) == null) {
            return stops;
        }
        // Copies every stored field of each place into a fresh PlaceModel, in the order the DAO
        // returns the places.
        for (PlacesTbl place : placesTblDao.getPlaces(routeId)) {
            PlaceModel stop = new PlaceModel();
            stop.setPlaceName(place.getPlaceName());
            stop.setPlaceAddress(place.getPlaceAddress());
            // A place missing either coordinate gets no position rather than a partial one.
            if (place.getPlaceLat() != null && place.getPlaceLng() != null) {
                stop.setPlaceLatLng(new LatLng(place.getPlaceLat(), place.getPlaceLng()));
            }
            stop.setPlaceType(place.getPlaceType());
            stop.setStopIcon(place.getStopIcon());
            stop.setStopStayTime(place.getStopStayTime());
            stop.setStopDuration(place.getStopDuration());
            stop.setASAP(place.isASAP());
            stop.setStopStatus(place.getStopStatus());
            stop.setCompletedStop(place.isCompletedStop());
            stop.setUserSelectedArrivalTime(place.getUserSelectedArrivalTime());
            stop.setStopNotes(place.getStopNotes());
            stops.add(stop);
        }
        return stops;
    }

    /**
     * Sends the origin, the selected route's stops and the destination to the route-optimisation
     * service; its answer (a RouteResult) reaches onSuccess, a failure onFailure.
     */
    public final void optimizeRoute(VehicleStop origin, Destination destination, Function1<Object, Unit> onSuccess,
                                    Function1<? super Throwable, Unit> onFailure) {
        // Each stop becomes a service whose id is its index in the list, so stops A, B, C give ids
        // "0", "1", "2". With no selected route the list stays empty and only the origin and
        // destination are sent.
        List<ServiceLocation> services = new ArrayList<>();
        if (selectedRoute != null) {
            List<PlaceModel> stops = selectedRoute.getStopsList();
            for (int i = 0; i < stops.size(); i++) {
                PlaceModel stop = stops.get(i);
                // Each stop is expected to have a position, which is converted from the app's
                // LatLng to the Maps LatLng that ServiceLocation takes.
                LatLng position = stop.getPlaceLatLng();
                services.add(new ServiceLocation(String.valueOf(i), stop.getPlaceName(),
                        new com.google.android.gms.maps.model.LatLng(position.getLatitude(), position.getLongitude())));
            }
        }
        // The key comes from a string resource; the builder chain sets the origin, adds the
        // waypoints in stop order, then fixes the destination before executing.
        new RouteStarter(key(R.string.graphhopper_api_key)).startRoute(origin).addWaypoints(services).build(destination)
                .execute(new RouteCallback() {
                    @Override
                    public void onSuccess(RouteResult result) {
                        // Passed on unchanged, null included.
                        onSuccess.invoke(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        onFailure.invoke(t);
                    }
                });
    }

    // ---- settings (the keys and values SettingActivity stores) ---------------------------------

    public final boolean hasSetDefaultSettings() {
        // Stays false until saveDefaultSettings has stored its flag.
        return preferences.getBoolean(KEY_DEFAULT_SETTINGS_SAVED, false);
    }

    public final void saveDefaultSettings() {
        // Overwrites all six settings with the same defaults the getters fall back to, and sets
        // the flag in the same edit; apply writes to disk in the background.
        preferences.edit()
                .putString(key(R.string.pref_vehicle_type), "Car")
                .putString(key(R.string.pref_distance_unit), "Kilometers")
                .putString(key(R.string.pref_map_type), "default")
                .putString(key(R.string.pref_navigation_app), "Google Maps")
                .putString(key(R.string.pref_average_stop_time), "1")
                .putBoolean(key(R.string.pref_traffic_visibility), false)
                .putBoolean(KEY_DEFAULT_SETTINGS_SAVED, true)
                .apply();
    }

    /**
     * Minutes a stop lasts; the settings screen stores them as text.
     */
    public final int getDefaultStopStayTime() {
        // Parsed from the stored text, so "5" gives 5, and with nothing stored the default "1"
        // gives 1.
        return Integer.parseInt(preferences.getString(key(R.string.pref_average_stop_time), "1"));
    }

    private String getSavedDistanceUnit() {
        // Falls back to Kilometers when nothing is stored, the same value saveDefaultSettings
        // writes.
        return preferences.getString(key(R.string.pref_distance_unit), "Kilometers");
    }

    public final String getSavedMapType() {
        return preferences.getString(key(R.string.pref_map_type), "default");
    }

    public final String getSavedNavMapType() {
        return preferences.getString(key(R.string.pref_navigation_app), "Google Maps");
    }

    public final String getSavedVehicleType() {
        return preferences.getString(key(R.string.pref_vehicle_type), "Car");
    }

    public final boolean isDataSync() {
        return preferences.getBoolean(KEY_DATA_SYNC, false);
    }

    public final void setDataSync(boolean value) {
        // apply writes to disk asynchronously, but reads see the new value at once.
        preferences.edit().putBoolean(KEY_DATA_SYNC, value).apply();
    }

    public final boolean isUserGaveRating() {
        return preferences.getBoolean(KEY_USER_GAVE_RATING, false);
    }

    public final void setUserGaveRating() {
        // Only ever sets true; nothing here clears it.
        preferences.edit().putBoolean(KEY_USER_GAVE_RATING, true).apply();
    }

    // ---- location, subscription and screen state -----------------------------------------------

    public final LatLng getCurrentLocation() {
        return currentLocation;
    }

    public final void setCurrentLocation(double latitude, double longitude) {
        // Latitude and longitude are set one after the other on the shared object, not as one
        // step.
        currentLocation.setLatitude(latitude);
        currentLocation.setLongitude(longitude);
    }

    /**
     * Only what billing reported in this run: nothing stores it, so no setting can grant it.
     */
    public final boolean isUserSubscribed() {
        // False at each start until setUserSubscribed is called.
        return userSubscribed;
    }

    public final void setUserSubscribed(boolean value) {
        // setValue must be called on the main thread.
        userSubscribed = value;
        userSubscribedObserver.setValue(value);
    }

    public final MutableLiveData<Boolean> getUserSubscribedObserver() {
        return userSubscribedObserver;
    }

    public final void setOptimizeButtonVisibility(boolean value) {
        // Uses setValue, so call this on the main thread only.
        optimizeButtonIndicator.setValue(value);
    }

    public final MutableLiveData<Boolean> getOptimizeButtonIndicator() {
        return optimizeButtonIndicator;
    }

    public final MutableLiveData<String> getOnDistanceUnitChange() {
        return onDistanceUnitChange;
    }

    public final MutableLiveData<String> getOnMapTypeChange() {
        return onMapTypeChange;
    }

    public final MutableLiveData<Boolean> getOnMapTrafficVisibilityChange() {
        return onMapTrafficVisibilityChange;
    }

    public final MutableLiveData<Boolean> getOnRouteEdited() {
        return onRouteEdited;
    }

    public final MutableLiveData<Boolean> getShowSubscriptionBtnInDrawer() {
        return showSubscriptionBtnInDrawer;
    }

    public final MutableLiveData<Boolean> isShowSubscriptionDialogOnStartBtn() {
        return showSubscriptionDialogOnStartBtn;
    }

    public final MutableLiveData<Boolean> isShowSubscriptionDialogOnStartBtnAfterTen() {
        return showSubscriptionDialogOnStartBtnAfterTen;
    }

    public final MutableLiveData<Boolean> isShowSubscriptionDialogOnOptimizeBtnAfterTen() {
        return showSubscriptionDialogOnOptimizeBtnAfterTen;
    }
}
