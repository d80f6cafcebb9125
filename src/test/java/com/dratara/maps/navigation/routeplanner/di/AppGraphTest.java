/*
 * Takes view models from the Koin context that the Application started and drives them as the
 * screens would. It covers sign-in, creating, listing, renaming and deleting routes, settings, and
 * route optimization through a routing server the test starts locally. Route results come through
 * listeners and callbacks on the main looper, so each call is followed by idle() before its result
 * is read.
 */
package com.dratara.maps.navigation.routeplanner.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.dratara.maps.navigation.routeplanner.R;
import com.dratara.maps.navigation.routeplanner.models.LatLng;
import com.dratara.maps.navigation.routeplanner.models.PlaceModel;
import com.dratara.maps.navigation.routeplanner.models.RouteModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import app.route.models.Destination;
import app.route.models.RouteResult;
import app.route.models.RouteSolution;
import app.route.models.VehicleStop;
import graphhopper.server.RouteOptimizationServer;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import viewmodel.AuthViewModel;
import viewmodel.RouteViewModel;
import viewmodel.SettingsViewModel;

/** The view models as the app's own Koin graph (started by the Application) hands them out. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static <T> T resolve(Class<T> type) {
        // The Java class becomes the KClass that Koin looks up. The two nulls mean no qualifier
        // and no parameters.
        return KoinContextHandler.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void signInAnonymously() {
        // A plain activity is built through its lifecycle only because the sign-in call takes one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // All three callbacks do nothing. The outcome is checked afterwards through the view
        // models.
        resolve(AuthViewModel.class).signInAnonymously(activity, task -> Unit.INSTANCE, e -> Unit.INSTANCE, () -> Unit.INSTANCE);
        idle();
    }

    /** Collects what a value listener last saw. */
    private static final class Snapshots implements ValueEventListener {
        DataSnapshot last;

        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            last = snapshot;
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
            // Throwing turns a cancelled read into a test failure that carries the database's
            // message.
            throw new AssertionError(error.getMessage());
        }
    }

    private static List<String> routeNames(RouteViewModel routes) {
        Snapshots listed = new Snapshots();
        routes.loadRoutesForUser(listed);
        idle();
        List<String> names = new ArrayList<>();
        // last is null if no snapshot arrived during the idle, and this line then throws.
        for (DataSnapshot child : listed.last.getChildren()) {
            names.add(child.getValue(RouteModel.class).getRouteName());
        }
        return names;
    }

    @Test
    public void routesAreCreatedListedRenamedAndDeleted() {
        signInAnonymously();
        RouteViewModel routes = resolve(RouteViewModel.class);
        Snapshots created = new Snapshots();
        routes.createRoute(created, "Monday");
        idle();
        // The stored routeId must match the node key.
        String routeId = created.last.getValue(RouteModel.class).getRouteId();
        assertEquals(routeId, created.last.getKey());
        assertEquals(List.of("Monday"), routeNames(routes));

        routes.renameRoute(routeId, "Tuesday", task -> Unit.INSTANCE);
        idle();
        assertEquals(List.of("Tuesday"), routeNames(routes));

        // removeRoute's callback returns nothing, while renameRoute's must return Unit.INSTANCE.
        routes.removeRoute(routeId, task -> { });
        idle();
        assertTrue(routeNames(routes).isEmpty());
    }

    @Test
    public void aRouteWithoutANameGetsTheDefaultName() {
        signInAnonymously();
        RouteViewModel routes = resolve(RouteViewModel.class);
        // A null name must be replaced by the view model's default route name.
        routes.createRoute(new Snapshots(), null);
        idle();
        assertEquals(List.of(routes.getDefaultRouteName()), routeNames(routes));
    }

    @Test
    public void settingsAreSharedAndDefaultsWrittenOnce() {
        RouteViewModel routes = resolve(RouteViewModel.class);
        // Robolectric gives each test fresh shared preferences, so no defaults exist yet.
        assertFalse(routes.hasDefaultSettings());
        routes.persistDefaultSettings();
        assertTrue(routes.hasDefaultSettings());
        assertEquals("Car", routes.readSavedVehicleType());
        assertEquals(1, routes.getStopStayTime());

        // what the settings screen stores: the stop time as text
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_average_stop_time), "7").apply();
        // The value is stored as the text "7", yet an int 7 comes back, so the read parses the
        // string.
        assertEquals(7, routes.getStopStayTime());

        // A RouteViewModel resolved afterwards sees the unit set through SettingsViewModel, so the
        // value is shared between the two.
        resolve(SettingsViewModel.class).setDistanceUnit("Mile");
        assertEquals("Mile", resolve(RouteViewModel.class).getDistanceUnitChanges().getValue());
    }

    @Test
    public void anonymousSignInAndSignOut() {
        assertNull(resolve(AuthViewModel.class).getFirebaseUser());
        signInAnonymously();
        assertTrue(resolve(AuthViewModel.class).getFirebaseUser().isAnonymous());
        // Signing out through RouteViewModel clears the user that AuthViewModel reports.
        resolve(RouteViewModel.class).signOutUser();
        assertNull(resolve(AuthViewModel.class).getFirebaseUser());
    }

    @Test
    public void optimizeRouteReachesOnSuccessThroughTheServer() throws Exception {
        // The server is started with 0, and the base URL it reports is passed to ApiClient through
        // a system property.
        RouteOptimizationServer server = RouteOptimizationServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
        try {
            RouteModel route = new RouteModel("r1", "Monday");
            // Three stops sit at latitude 52.5, in list order 13.36, 13.32 and 13.34.
            for (double lng : new double[] {13.36, 13.32, 13.34}) {
                PlaceModel stop = new PlaceModel();
                stop.setPlaceName("at " + lng);
                stop.setPlaceLatLng(new LatLng(52.5, lng));
                route.getStopsList().add(stop);
            }
            RouteViewModel routes = resolve(RouteViewModel.class);
            routes.updateSelectedRoute(route);
            CountDownLatch done = new CountDownLatch(1);
            Object[] outcome = new Object[1];
            // The start is at 13.30 and the end at 13.40 on the same latitude. West to east the
            // stops then run 13.32, 13.34, 13.36, which are ids 1, 2 and 0.
            routes.optimizeRoute(new VehicleStop("van", "home", new com.google.android.gms.maps.model.LatLng(52.5, 13.30), true),
                    new Destination("end", new com.google.android.gms.maps.model.LatLng(52.5, 13.40)),
                    result -> { outcome[0] = result; done.countDown(); return Unit.INSTANCE; },
                    error -> { outcome[0] = error; done.countDown(); return Unit.INSTANCE; });
            // Waits up to 600 rounds of 50 ms, about 30 seconds, idling the main looper between
            // waits so posted callbacks can run. The loop stops once either callback counts down.
            for (int i = 0; i < 600 && !done.await(50, TimeUnit.MILLISECONDS); i++) {
                idle();
            }
            // If the error callback fired, outcome holds the error, and this cast fails the test.
            RouteSolution.Route solved = ((RouteResult) outcome[0]).getSolution().routes.get(0);
            List<String> visits = new ArrayList<>();
            for (RouteSolution.Activity activity : solved.activities) {
                if (activity.type.equals("service")) {
                    visits.add(activity.id);
                }
            }
            // the stops go out in the route's order (ids 0, 1, 2) and come back west to east
            assertEquals(List.of("1", "2", "0"), visits);
        } finally {
            // The property is cleared in finally so that later tests do not reach the stopped
            // server.
            System.clearProperty(ApiClient.BASE_URL_PROPERTY);
            server.stop();
        }
    }
}
