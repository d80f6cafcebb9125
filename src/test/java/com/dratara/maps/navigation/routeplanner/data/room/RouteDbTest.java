/*
 * Opens the Room route database by file name with destructive migration. It checks that the route,
 * place and step DAOs write, read and delete rows, and that PlacesTbl orders stops. Every DAO call
 * goes to one worker thread through onWorker, which blocks until the job ends. close() releases
 * the database and the worker after each test. A place's generated row id, returned by insert, is
 * used as the owner id of its steps.
 */
package com.dratara.maps.navigation.routeplanner.data.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.dratara.maps.navigation.routeplanner.data.room.entities.PlacesTbl;
import com.dratara.maps.navigation.routeplanner.data.room.entities.RouteTbl;
import com.dratara.maps.navigation.routeplanner.data.room.entities.StepsTbl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The local route store, opened as the app opens it; Room refuses the main thread, so work runs on a worker. */
@RunWith(RobolectricTestRunner.class)
public class RouteDbTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own single-thread worker, and
     * jobs run one at a time in the order they are submitted.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private RouteDb db;

    @Before
    public void open() {
        // fallbackToDestructiveMigration lets a schema version mismatch drop and rebuild the
        // tables instead of failing to open.
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), RouteDb.class, "myRoutePlannerDb")
                .fallbackToDestructiveMigration().build();
    }

    @After
    public void close() {
        db.close();
        // The worker must be shut down here, or its thread stays alive after the test.
        worker.shutdown();
    }

    private <T> T onWorker(Callable<T> job) throws Exception {
        // get() blocks until the job finishes. An exception inside the job comes out as
        // ExecutionException and fails the test.
        return worker.submit(job).get();
    }

    private static RouteTbl route(String id, String name) {
        RouteTbl route = new RouteTbl();
        route.setRouteId(id);
        route.setRouteName(name);
        route.setRouteTime("1 h 5 min");
        route.setRouteDistance(12.5);
        return route;
    }

    private static PlacesTbl place(String routeId, String name) {
        // Only the route id and the name, which also forms the address, change between calls. The
        // other arguments are fixed so the read-back asserts know their values.
        return new PlacesTbl(routeId, name, name + " street", 52.5, 13.4, 1, 7, 5, "300", true, 0, false, null, "ring", 40L, 60L, 52.5, 13.4, 52.6, null);
    }

    /** Writes a route with two places and a place's steps, then reads each back. */
    @Test
    public void routePlacesAndStepsReadBack() throws Exception {
        int placeId = onWorker(() -> {
            db.routeTblDao().insert(route("r1", "Monday"));
            // insert returns the new row id as a long. It is cast to int because StepsTbl takes
            // the place id as an int.
            int id = (int) db.placesTblDao().insert(place("r1", "Bakery"));
            db.placesTblDao().insert(place("r1", "Post office"));
            db.stepsTblDao().insert(new StepsTbl(id, 52.51, 13.41));
            db.stepsTblDao().insert(new StepsTbl(id, 52.52, 13.42));
            return id;
        });

        RouteTbl route = onWorker(() -> db.routeTblDao().getRoute("r1"));
        assertEquals("Monday", route.getRouteName());
        assertEquals("1 h 5 min", route.getRouteTime());
        assertEquals(12.5, route.getRouteDistance(), 0);

        List<PlacesTbl> places = onWorker(() -> db.placesTblDao().getPlaces("r1"));
        assertEquals(2, places.size());
        // Bakery is at index 0 because it was inserted first and getPlaces returns it first here.
        PlacesTbl bakery = places.get(0);
        assertEquals(Integer.valueOf(placeId), bakery.getPlaceId());
        assertEquals("Bakery street", bakery.getPlaceAddress());
        assertEquals(5, bakery.getStopStayTime());
        assertTrue(bakery.isASAP());
        assertEquals(Long.valueOf(40), bakery.getActionDistance());
        assertNull(bakery.getActionEndLongitude());

        List<StepsTbl> steps = onWorker(() -> db.stepsTblDao().getSteps(placeId));
        assertEquals(2, steps.size());
        assertEquals(52.51, steps.get(0).getStepLatitude(), 0);
        assertEquals(13.42, steps.get(1).getStepLongitude(), 0);
    }

    /** Each DAO's delete by id removes only the rows of that id. */
    @Test
    public void deleteById() throws Exception {
        onWorker(() -> {
            db.routeTblDao().insert(route("r1", "Monday"));
            db.routeTblDao().insert(route("r2", "Tuesday"));
            int a = (int) db.placesTblDao().insert(place("r1", "A"));
            int b = (int) db.placesTblDao().insert(place("r2", "B"));
            db.stepsTblDao().insert(new StepsTbl(a, 1.0, 1.0));
            db.stepsTblDao().insert(new StepsTbl(b, 2.0, 2.0));
            // The steps DAO deletes by the place id given as a String, hence String.valueOf.
            db.stepsTblDao().deleteRouteById(String.valueOf(a));
            db.placesTblDao().deleteRouteById("r1");
            db.routeTblDao().deleteRouteById("r1");
            return null;
        });
        // A missing id gives null from getRoute, not an exception.
        assertNull(onWorker(() -> db.routeTblDao().getRoute("r1")));
        assertEquals(1, (int) onWorker(() -> db.routeTblDao().getAllRoutes().size()));
        assertEquals("B", onWorker(() -> db.placesTblDao().getAllRoutes()).get(0).getPlaceName());
        assertEquals(2.0, onWorker(() -> db.stepsTblDao().getAllRoutes()).get(0).getStepLatitude(), 0);
    }

    /** Deleting a route takes its places and their steps with it, through the cascading keys. */
    @Test
    public void routeDeleteCascades() throws Exception {
        onWorker(() -> {
            db.routeTblDao().insert(route("r1", "Monday"));
            int a = (int) db.placesTblDao().insert(place("r1", "A"));
            db.stepsTblDao().insert(new StepsTbl(a, 1.0, 1.0));
            // The entity passed has a null name, so the stored row is matched by its id alone.
            db.routeTblDao().deleteRoute(route("r1", null));
            return null;
        });
        // No place or step was deleted directly, so empty tables show that the cascade ran.
        assertTrue(onWorker(() -> db.placesTblDao().getAllRoutes()).isEmpty());
        assertTrue(onWorker(() -> db.stepsTblDao().getAllRoutes()).isEmpty());
    }

    /** ASAP stops sort first; a place of type 1 or 3 keeps its position, whichever side of the comparison it is on. */
    @Test
    public void stopOrderIsTheSameFromEitherSide() {
        PlacesTbl asap = place("r1", "Bakery");
        asap.setPlaceType(0);
        PlacesTbl other = place("r1", "Post office");
        other.setASAP(false);
        other.setPlaceType(0);
        // Both places have type 0, so ASAP decides the order: the ASAP place gives -1 against the
        // other, and +1 the other way round.
        assertEquals(-1, asap.compareTo(other));
        assertEquals(1, other.compareTo(asap));

        // With type 1 on either side, the comparison gives 0 in both directions.
        other.setPlaceType(1);
        assertEquals(0, asap.compareTo(other));
        assertEquals(0, other.compareTo(asap));
    }
}
