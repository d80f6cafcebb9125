/*
 * Drives FirebaseUtility's route calls for the user created in signIn and reads the results back
 * through the same utility. Results arrive either at the shared collect listener, which appends
 * each snapshot to snapshots, or at per-call task callbacks. Both are delivered only once idle()
 * drains the main looper. The helpers therefore idle before they take the newest snapshot off the
 * list.
 */
package com.dratara.maps.navigation.routeplanner.data.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.dratara.maps.navigation.routeplanner.R;
import com.dratara.maps.navigation.routeplanner.models.LatLng;
import com.dratara.maps.navigation.routeplanner.models.PlaceModel;
import com.dratara.maps.navigation.routeplanner.models.RouteDistanceInfo;
import com.dratara.maps.navigation.routeplanner.models.RouteModel;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** The route store under Routes/<uid>/ through FirebaseUtility, on the database stand-in, with a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseUtilityTest {
    private final FirebaseUtility utility = FirebaseUtility.INSTANCE;
    private final List<DataSnapshot> snapshots = new ArrayList<>();
    /**
     * Snapshots are appended in arrival order. The helpers take the last one, so earlier leftovers
     * do not mix into a result.
     */
    private final ValueEventListener collect = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            snapshots.add(snapshot);
        }

        // A cancelled read adds nothing, so the helper's remove on an empty list then throws
        // IndexOutOfBoundsException instead of giving an error message.
        @Override
        public void onCancelled(DatabaseError error) {
        }
    };
    private Context context;
    private FirebaseAuth auth;
    private FirebaseDatabase database;

    @Before
    public void signIn() {
        context = ApplicationProvider.getApplicationContext();
        // The app is reset for the same reason as in any fresh start: initializeApp throws if a
        // default app is left from an earlier test.
        for (FirebaseApp app : FirebaseApp.getApps(context)) {
            app.delete();
        }
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("key").setProjectId("route-planner").build());
        auth = FirebaseAuth.getInstance();
        // The task is not read, so the route calls rely on this user already being current when
        // they run.
        auth.createUserWithEmailAndPassword("ann@example.com", "secret1");
        database = FirebaseDatabase.getInstance();
    }

    /**
     * Runs every task queued on the main looper, where these tests receive their listener and
     * completion callbacks.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private RouteModel createRoute(String name) {
        utility.createNewRoute(auth, database, name, collect);
        idle();
        // The newest snapshot is removed, so each createRoute call consumes only its own result.
        DataSnapshot created = snapshots.remove(snapshots.size() - 1);
        RouteModel route = created.getValue(RouteModel.class);
        // The node key and the stored routeId must be the same value.
        assertEquals(created.getKey(), route.getRouteId());
        return route;
    }

    private List<RouteModel> routes() {
        utility.getRoutesAgaintUser(auth, database, collect);
        idle();
        List<RouteModel> routes = new ArrayList<>();
        // Each child of the listed node is read as one route.
        for (DataSnapshot child : snapshots.remove(snapshots.size() - 1).getChildren()) {
            routes.add(child.getValue(RouteModel.class));
        }
        return routes;
    }

    /**
     * All thirteen setters get distinct values so each stored field can be checked. setAction is
     * set only so that its absence after reading can be asserted.
     */
    private static PlaceModel stop(String name) {
        PlaceModel place = new PlaceModel();
        place.setStopNotes("ring twice");
        place.setStopStatus(1);
        place.setASAP(true);
        place.setCompletedStop(true);
        place.setPlaceAddress(name + " street 1");
        place.setPlaceLatLng(new LatLng(52.52, 13.405));
        place.setPlaceName(name);
        place.setPlaceType(3);
        place.setStopDuration("300");
        place.setStopIcon(7);
        place.setStopStayTime(5);
        place.setUserSelectedArrivalTime("10:30");
        place.setAction("left over");
        return place;
    }

    /** A new route's node key is its routeId; stops, name, time and distances written later all read back. */
    @Test
    public void routeReadsBackEveryKeyWritten() {
        RouteModel route = createRoute("Monday");
        String id = route.getRouteId();
        List<Task<Void>> done = new ArrayList<>();
        utility.insertNewPlaceInRoute(auth, database, id, new ArrayList<>(List.of(stop("Bakery"), stop("Post"))), done::add);
        // renameRoute takes a Kotlin function, so the lambda must return Unit.INSTANCE.
        utility.renameRoute(auth, database, id, "Tuesday", task -> {
            done.add(task);
            return Unit.INSTANCE;
        });
        // The first argument is null, and the time and distance must still be written.
        utility.updateRouteTimeAndDistanceOnFirebase(null, auth, database, id, "1 h", "12 km");
        utility.updateRouteDistance(auth, database, id, new RouteDistanceInfo("12.0km", 12.0));
        utility.updateRouteHomeLocInFirebase(auth, database, id, new com.google.android.gms.maps.model.LatLng(52.5, 13.4));
        // One idle flushes all five writes. Only the two calls with callbacks add to done, which
        // is why the count is 2.
        idle();
        assertEquals(2, done.size());
        assertTrue(done.get(0).isSuccessful() && done.get(1).isSuccessful());

        // Index 0 is this route because the test created only one.
        RouteModel read = routes().get(0);
        assertEquals(id, read.getRouteId());
        assertEquals("Tuesday", read.getRouteName());
        assertEquals("1 h", read.getRouteTime());
        assertEquals("12 km", read.getRouteDistance());
        assertEquals("12.0km", read.getRouteDistanceInfo().getText());
        // The tolerance is 0.0, so the latitude must read back exactly.
        assertEquals(52.5, read.getHomeLatLng().getLatitude(), 0.0);
        assertEquals(2, read.getStopsList().size());
        PlaceModel bakery = read.getStopsList().get(0);
        assertEquals("Bakery", bakery.getPlaceName());
        assertEquals("ring twice", bakery.getStopNotes());
        assertEquals(1, bakery.getStopStatus());
        assertTrue(bakery.isASAP());
        assertTrue(bakery.isCompletedStop());
        assertEquals("Bakery street 1", bakery.getPlaceAddress());
        assertEquals(13.405, bakery.getPlaceLatLng().getLongitude(), 0.0);
        assertEquals(Integer.valueOf(3), bakery.getPlaceType());
        assertEquals("300", bakery.getStopDuration());
        assertEquals(Integer.valueOf(7), bakery.getStopIcon());
        assertEquals(5, bakery.getStopStayTime());
        assertEquals("10:30", bakery.getUserSelectedArrivalTime());
        // Only the twelve copied fields are stored.
        assertNull(bakery.getAction());
    }

    /** A duplicate gets a new key, which is also its routeId, and the source's content. */
    @Test
    public void duplicateIsStoredUnderItsOwnId() {
        RouteModel source = createRoute("Ring");
        // This call has no callback. The copy is expected to contain Mill, so this write must land
        // before duplicateRoute reads the source.
        utility.updateStopList(auth, database, source.getRouteId(), new ArrayList<>(Collections.singletonList(stop("Mill"))));
        utility.duplicateRoute(auth, database, source.getRouteId(), collect);
        idle();
        // The last snapshot delivered is taken as the copy and left in the list.
        DataSnapshot copy = snapshots.get(snapshots.size() - 1);
        RouteModel copied = copy.getValue(RouteModel.class);
        assertNotEquals(source.getRouteId(), copy.getKey());
        assertEquals(copy.getKey(), copied.getRouteId());
        assertEquals("Ring", copied.getRouteName());
        assertEquals("Mill", copied.getStopsList().get(0).getPlaceName());
        // The two routes are the source and its copy.
        assertEquals(2, routes().size());
    }

    /** Deleting one route keeps the others; removing the user's data leaves none. */
    @Test
    public void deleteAndRemoveAll() {
        RouteModel first = createRoute("A");
        RouteModel second = createRoute("B");
        List<Task<Void>> deleted = new ArrayList<>();
        utility.deleteRoute(auth, database, first.getRouteId(), deleted::add);
        idle();
        assertTrue(deleted.get(0).isSuccessful());
        List<RouteModel> left = routes();
        assertEquals(1, left.size());
        assertEquals(second.getRouteId(), left.get(0).getRouteId());

        // A one-element array lets the lambda set a flag, because captured locals must be
        // effectively final.
        boolean[] removed = {false};
        utility.removeAllDataFromServerAgainstUser(auth, database, () -> {
            removed[0] = true;
            return Unit.INSTANCE;
        }, message -> Unit.INSTANCE);
        idle();
        assertTrue(removed[0]);
        // routes() must still receive a snapshot, just one with no children.
        assertTrue(routes().isEmpty());
    }

    /** Only the stored "Kilometers" gives km; anything else, unset included, gives miles. */
    @Test
    public void totalDistanceFollowsTheUnitSetting() {
        String key = context.getString(R.string.pref_distance_unit);
        // With no unit stored, 4828 m is about 3 miles at 1609.344 m per mile, which is within the
        // 0.001 tolerance.
        RouteDistanceInfo unset = utility.calculateTotallRouteDistance(context, 4828);
        assertEquals(3.0, unset.getValue(), 0.001);
        assertTrue(unset.getText().endsWith("Miles"));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, "Kilometers").commit();
        // 2500 m gives 2.5 km, and the text has no space before "km".
        RouteDistanceInfo km = utility.calculateTotallRouteDistance(context, 2500);
        assertEquals("2.5km", km.getText());
        assertEquals(2.5, km.getValue(), 0.0);
        // "Mile" is not "Kilometers", so the result falls back to miles.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, "Mile").commit();
        assertTrue(utility.calculateTotallRouteDistance(context, 2500).getText().endsWith("Miles"));
    }
}
