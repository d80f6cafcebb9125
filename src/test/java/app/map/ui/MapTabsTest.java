/*
 * Runs the map and routes tabs under Robolectric against the app's Koin graph, signing in
 * anonymously before each test and taking DataRepositry from Koin. Helpers store routes through
 * the repository, host MapFragment in a plain activity, read its views and its GoogleMap, open
 * MainActivity from a route deep link, and read back what the database holds. Each database or UI
 * step is followed by idling the main looper, because listeners and callbacks run only then. The
 * tests compare the fragment's views, markers, adapter and map state with what was stored.
 */
package app.map.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dratara.maps.navigation.routeplanner.R;
import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;
import com.dratara.maps.navigation.routeplanner.models.LatLng;
import com.dratara.maps.navigation.routeplanner.models.PlaceModel;
import com.dratara.maps.navigation.routeplanner.models.RouteDistanceInfo;
import com.dratara.maps.navigation.routeplanner.models.RouteModel;
import com.dratara.maps.navigation.routeplanner.view.activities.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.location.PermissionChecker;
import app.route.adapters.StopListAdapter;
import app.route.adapters.TabPagerAdapter;
import kotlin.jvm.internal.Reflection;

/** The map and routes tabs over the app's Koin graph and the route store of a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MapTabsTest {
    /**
     * Set in signIn() once the anonymous sign-in has settled.
     */
    private DataRepositry repository;

    /**
     * All queued main-thread work in these tests, database listeners included, is drained through
     * this one call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void signIn() {
        // signInAnonymously returns a Task; idling afterwards lets it complete before the
        // repository is used.
        FirebaseAuth.getInstance().signInAnonymously();
        idle();
        // Koin's lookup takes a KClass, a qualifier and parameters; the two nulls ask for the
        // unqualified definition with no parameters.
        repository = KoinContextHandler.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(DataRepositry.class), null, null);
    }

    /** A stored route of the signed-in user; returns its id. */
    private String storeRoute(String name, PlaceModel... stops) {
        // A one-element array lets the anonymous listener hand back the new key. The key is set
        // only once the following idle lets onDataChange run.
        String[] routeId = new String[1];
        repository.createNewRoute(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                routeId[0] = snapshot.getKey();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Fails the test at once rather than going on with a null route id.
                throw new AssertionError(error.getMessage());
            }
        }, name);
        idle();
        ArrayList<PlaceModel> list = new ArrayList<>(List.of(stops));
        // The completion callback is ignored; the following idle lets the write land before the id
        // is returned.
        repository.insertNewPlace(routeId[0], list, task -> { });
        idle();
        return routeId[0];
    }

    /**
     * Stops carry only a name and coordinates; durations and stay times are added by the test that
     * needs them.
     */
    private static PlaceModel stop(String name, double lat, double lng) {
        PlaceModel stop = new PlaceModel();
        stop.setPlaceName(name);
        stop.setPlaceLatLng(new LatLng(lat, lng));
        return stop;
    }

    /**
     * commitNow attaches MapFragment to a bare AppCompatActivity, so its view exists on return.
     * The idle then lets the fragment's queued callbacks run.
     */
    private static MapFragment showMapTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MapFragment fragment = new MapFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /**
     * getMapAsync hands the map over through a callback, which the idle runs. The result is null
     * if the map never becomes ready.
     */
    private static GoogleMap mapOf(MapFragment fragment) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) fragment.requireView().findViewById(R.id.mapView)).getMapAsync(ready -> map[0] = ready);
        idle();
        return map[0];
    }

    @Test
    public void aFirstRunCreatesAndSelectsARoute() {
        MapFragment fragment = showMapTab();

        // Nothing is stored before the tab is shown, so the selected route must be one the tab
        // made, named with the repository's default name.
        RouteModel selected = fragment.getViewModel().getSelectedRouteModel();
        assertEquals(repository.getDefaultRouteName(), selected.getRouteName());
        assertEquals(selected.getRouteName(), text(fragment, R.id.routeNameTextView));
        // the created route is the stored one
        assertEquals(List.of(selected.getRouteId()), new ArrayList<>(repository.getRouteList().keySet()));
    }

    @Test
    public void aRouteWithStopsListsThemAndZoomsTheMapToThem() {
        String routeId = storeRoute("Monday", stop("Bakery", 52.50, 13.30), stop("Post office", 52.54, 13.41));
        RouteDistanceInfo distance = new RouteDistanceInfo();
        distance.setText("12.5km");
        // Time and distance are written apart from the stops, and the map tab shows the two
        // together.
        repository.updateRouteTimeDistance(routeId, "35 min", distance);
        idle();

        MapFragment fragment = showMapTab();

        assertEquals("Monday", text(fragment, R.id.routeNameTextView));
        // The info line is the time text, a bullet, then the distance text: "35 min" and "12.5km"
        // give "35 min • 12.5km".
        assertEquals("35 min • 12.5km", text(fragment, R.id.routeInfoTextView));
        assertEquals(2, fragment.getStopsAdapter().getItemCount());
        assertEquals("Post office", fragment.getStopsAdapter().stops.get(1).getPlaceName());
        assertEquals(2, fragment.getStopMarkers().size());
        // Markers follow the stored stop order, so the first marker sits on the Bakery stop.
        assertEquals(new com.google.android.gms.maps.model.LatLng(52.50, 13.30), fragment.getStopMarkers().get(0).getPosition());
        // The visible region's corners equal the stops' smallest and largest coordinates:
        // southwest 52.50, 13.30 and northeast 52.54, 13.41.
        LatLngBounds shown = mapOf(fragment).getProjection().getVisibleRegion().latLngBounds;
        assertEquals(new com.google.android.gms.maps.model.LatLng(52.50, 13.30), shown.southwest);
        assertEquals(new com.google.android.gms.maps.model.LatLng(52.54, 13.41), shown.northeast);
    }

    /** The arrival estimate through a row stays the same when rows are bound again, as when the list scrolls. */
    @Test
    public void theStopListsArrivalEstimateDoesNotGrowWhenRowsAreBoundAgain() {
        PlaceModel first = stop("Bakery", 52.50, 13.30);
        // Durations are strings, and the expected total below reads them as seconds; the stay time
        // of 5 is read as minutes.
        first.setStopDuration("300");
        PlaceModel second = stop("Post office", 52.54, 13.41);
        second.setStopDuration("120");
        second.setStopStayTime(5);
        storeRoute("Monday", first, second);
        MapFragment fragment = showMapTab();

        StopListAdapter adapter = fragment.getStopsAdapter();
        FrameLayout parent = new FrameLayout(fragment.requireContext());
        // Position 1 is bound twice, as when a row scrolls back into view. A running total that
        // grew on each bind would count the second stop twice.
        for (int position : new int[] {0, 1, 1}) {
            adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, position), position);
        }
        // Expected arrival is now plus 300 s from the first stop, 5 min of stay and 120 s from the
        // second stop, which is now + 720000 ms. The 1000 ms delta absorbs the time spent binding.
        assertEquals(System.currentTimeMillis() + 300_000 + 5 * 60_000 + 120_000, adapter.totalDuration, 1000);
    }

    @Test
    public void theMapFollowsTheMapTypeAndTrafficSettings() {
        MapFragment fragment = showMapTab();
        GoogleMap map = mapOf(fragment);
        // A fresh map starts with the normal type and traffic off, so the later values show up as
        // changes.
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        assertFalse(map.isTrafficEnabled());

        // the literals the settings screen stores, "Terrian" as it spells it
        fragment.getViewModel().getMapTypeChanges().setValue("Terrian");
        // setValue delivers to active observers on the spot, so the map is checked with no idle in
        // between.
        fragment.getViewModel().getTrafficVisibilityChanges().setValue(true);
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        assertTrue(map.isTrafficEnabled());
        fragment.getViewModel().getMapTypeChanges().setValue("Satellite");
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
    }

    @Test
    public void theShareButtonSharesALinkToTheSelectedRoute() {
        MapFragment fragment = showMapTab();
        // The idle lets the work queued by the click finish before a started chooser is looked
        // for.
        fragment.requireView().findViewById(R.id.routeToolsButton).performClick();
        idle();

        Intent chooser = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT; only the link's prefix is
        // checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(fragment.getString(R.string.dynamic_link_domain)));
    }

    /** MainActivity opened, as the manifest routes it, by a VIEW intent of a route's deep link of the given user. */
    private static MainActivity openLink(String userId, String routeId) {
        Application app = ApplicationProvider.getApplicationContext();
        // GPS is enabled and location permissions are granted up front, so MainActivity starts
        // with location available.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(PermissionChecker.INSTANCE.getLocationPermissions());
        // Built from the route_link_base string with routeId and then userId as query parameters,
        // for example base?routeId=r1&userId=u1.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.route_link_base)).buildUpon()
                .appendQueryParameter("routeId", routeId).appendQueryParameter("userId", userId).build());
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks that the manifest sends such a link to an
        // exported activity. That activity's class name is then set on the intent for Robolectric
        // to build.
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertTrue(target.activityInfo.exported);
        view.setClassName(app, target.activityInfo.name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        idle();
        return activity;
    }

    private static MapFragment mapTabOf(MainActivity activity) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f0"
        // is the first tab.
        return (MapFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /**
     * Reads the value at path once, parsed as a RouteModel, after idling; the result is null if
     * nothing is stored there.
     */
    private static Object stored(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                value[0] = snapshot.getValue(RouteModel.class);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                throw new AssertionError(error.getMessage());
            }
        });
        idle();
        return value[0];
    }

    @Test
    public void aSharedRouteLinkOpensThatRouteAndSavesItForTheReceiver() {
        // The owner's uid is taken before signing out, so the link points at the first user's
        // route.
        String owner = FirebaseAuth.getInstance().getUid();
        String routeId = storeRoute("Deliveries", stop("Bakery", 52.50, 13.30), stop("Post office", 52.54, 13.41), stop("Depot", 52.52, 13.38));
        FirebaseAuth.getInstance().signOut();
        // A second anonymous user receives the link, so the route has to be copied under their own
        // id.
        String receiver = FirebaseAuth.getInstance().signInAnonymously().getResult().getUser().getUid();

        MapFragment mapTab = mapTabOf(openLink(owner, routeId));

        assertEquals(routeId, mapTab.getViewModel().getSelectedRouteModel().getRouteId());
        assertEquals("Deliveries", text(mapTab, R.id.routeNameTextView));
        assertEquals(3, mapTab.getStopsAdapter().getItemCount());
        assertEquals(3, mapTab.getStopMarkers().size());
        // The copy stored under the receiver's path keeps all three stops.
        assertEquals(3, ((RouteModel) stored("Routes/" + receiver + "/" + routeId)).getStopsList().size());
    }

    @Test
    public void aLinkToAMissingRouteLeavesTheReceiverWithTheirOwnRoutes() {
        String ownRoute = storeRoute("Monday", stop("Bakery", 52.50, 13.30));

        // Neither this user nor this route exists, so the selection must stay on the receiver's
        // own route and no route may be added to their list.
        MapFragment mapTab = mapTabOf(openLink("someone", "no-such-route"));

        assertEquals(ownRoute, mapTab.getViewModel().getSelectedRouteModel().getRouteId());
        assertEquals(List.of(ownRoute), new ArrayList<>(repository.getRouteList().keySet()));
    }

    @Test
    public void aTapOnTheRoutesTabSelectsThatRouteOnTheMapTab() {
        storeRoute("Monday", stop("Bakery", 52.50, 13.30));
        // This route has no stops, so the single marker later shows that Monday was picked.
        storeRoute("Tuesday");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        pager.setId(R.id.viewPager);
        activity.setContentView(pager);
        // TabPagerAdapter runs in a bare ViewPager2; moving to page 1 without animation and idling
        // creates the routes tab, tagged "f1".
        pager.setAdapter(new TabPagerAdapter(activity));
        idle();
        pager.setCurrentItem(1, false);
        idle();

        Fragment routesTab = activity.getSupportFragmentManager().findFragmentByTag("f1");
        ListView routes = routesTab.requireView().findViewById(R.id.routesListView);
        assertEquals(2, routes.getCount());
        // The order of the two rows is not fixed here, so Monday's row is found by its text.
        int monday = "Monday".equals(routes.getItemAtPosition(0)) ? 0 : 1;
        // The view is null, and both the position and the id are Monday's row index.
        routes.performItemClick(null, monday, monday);
        idle();

        // The tap switches the pager back to the map tab, item 0, which now shows Monday with its
        // one stop as one marker.
        assertEquals(0, pager.getCurrentItem());
        MapFragment mapTab = (MapFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals("Monday", text(mapTab, R.id.routeNameTextView));
        assertEquals("Monday", mapTab.getViewModel().getSelectedRouteModel().getRouteName());
        assertEquals(1, mapTab.getStopMarkers().size());
    }
}
