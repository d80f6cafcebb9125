/*
 * Exercises RouteStarter's chain of startRoute, addWaypoints, build and execute against a
 * RouteOptimizationServer started before each test and stopped after it, whose base URL is passed
 * through the system property named by ApiClient.BASE_URL_PROPERTY and cleared again. One callback
 * records each outcome and releases a latch that awaitOutcome waits on. The tests check the solved
 * visiting order, the server's error for a null key, a null return with no callback for a null
 * origin, and a Parcel round trip of DirectionRequestParam.
 */
package routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import api.ApiClient;
import app.route.models.Destination;
import app.route.models.RouteResult;
import app.route.models.RouteSolution;
import app.route.models.ServiceLocation;
import app.route.models.VehicleStop;
import callbacks.RouteCallback;

import com.google.android.gms.maps.model.LatLng;

import graphhopper.server.RouteOptimizationServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The optimisation request as the app sends it, answered by the local server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DirectionRequestTest {
    private static final VehicleStop ORIGIN = new VehicleStop("van", "depot", new LatLng(52.50, 13.30), true);
    private static final Destination END = new Destination("end", new LatLng(52.50, 13.40));

    private RouteOptimizationServer server;
    /**
     * Counts down once, so the wait ends at the first callback; a second callback still adds to
     * outcomes, but it fails the size check only if it arrives before that check.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private final List<Object> outcomes = new ArrayList<>();
    private final RouteCallback callback = new RouteCallback() {
        @Override
        public void onSuccess(RouteResult result) {
            outcomes.add(result);
            done.countDown();
        }

        @Override
        public void onError(Throwable t) {
            outcomes.add(t);
            done.countDown();
        }
    };

    @Before
    public void startServer() throws Exception {
        server = RouteOptimizationServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Stops on the line from origin to destination, listed out of order. */
    private static List<ServiceLocation> stops() {
        return Arrays.asList(new ServiceLocation("c", "C", new LatLng(52.50, 13.36)),
                new ServiceLocation("a", "A", new LatLng(52.50, 13.32)),
                new ServiceLocation("d", "D", new LatLng(52.50, 13.38)),
                new ServiceLocation("b", "B", new LatLng(52.50, 13.34)));
    }

    /** Retrofit calls back on the main thread on a device and on OkHttp's thread here: serve both. */
    private Object awaitOutcome() throws InterruptedException {
        // Waits at most 600 rounds of 50 ms, about 30 s in all; after each round that times out,
        // the main looper is idled so a callback posted there can run and count down.
        for (int i = 0; i < 600 && !done.await(50, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, outcomes.size());
        return outcomes.get(0);
    }

    @Test
    public void stopsComeBackOnceEachInTheShortestVisitingOrder() throws Exception {
        assertNotNull(new RouteStarter("key").startRoute(ORIGIN).addWaypoints(stops()).build(END).execute(callback));
        RouteSolution.Route route = ((RouteResult) awaitOutcome()).getSolution().routes.get(0);
        List<String> visits = new ArrayList<>();
        for (RouteSolution.Activity activity : route.activities) {
            // Service activities are named by their id and the others by their location id, so the
            // list begins with the origin's "depot" and ends with "end".
            visits.add(activity.type.equals("service") ? activity.id : activity.locationId);
        }
        // All points lie on latitude 52.50, with the origin at 13.30 and END at 13.40; the stops
        // are given as c, a, d, b at 13.36, 13.32, 13.38, 13.34, so the shortest order sorts them
        // by longitude into a, b, c, d.
        assertEquals(Arrays.asList("depot", "a", "b", "c", "d", "end"), visits);
        assertEquals("van", route.vehicleId);
    }

    @Test
    public void missingKeyReachesOnErrorWithTheServersMessage() throws Exception {
        new RouteStarter(null).startRoute(ORIGIN).addWaypoints(stops()).build(END).execute(callback);
        Throwable error = (Throwable) awaitOutcome();
        assertTrue(error.getMessage(), error.getMessage().contains("no API key"));
    }

    @Test
    public void missingOriginReturnsNullWithoutCallingBack() {
        assertNull(new RouteStarter("key").startRoute(null).addWaypoints(stops()).build(END).execute(callback));
        // Runs anything already posted to the main looper, so a callback queued there would reach
        // outcomes before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(outcomes.isEmpty());
    }

    @Test
    public void requestParamSurvivesAParcel() {
        DirectionRequestParam param = new DirectionRequestParam().setApiKey("key").setOrigin(ORIGIN)
                .setDestination(END).setWaypoints(stops());
        Parcel parcel = Parcel.obtain();
        param.writeToParcel(parcel, 0);
        // Rewinds to the start so the creator reads what writeToParcel wrote.
        parcel.setDataPosition(0);
        DirectionRequestParam copy = DirectionRequestParam.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("key", copy.getApiKey());
        assertEquals(ORIGIN.getLatLng(), copy.getOrigin().getLatLng());
        assertEquals("depot", copy.getOrigin().getLocationId());
        assertEquals(END, copy.getDestination());
        // stops() builds new objects, so this passes on ServiceLocation equality, not identity.
        assertEquals(stops(), copy.getWaypoints());
        assertTrue(copy.isReturnToDepot());
    }
}
