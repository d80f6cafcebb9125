/*
 * Checks AddressLookup's reverse and forward geocoding against addresses the test puts in a static
 * list, which a custom Geocoder shadow serves. Reverse geocoding answers through a callback, so a
 * helper polls and idles the main looper until the callback arrives. Forward geocoding returns its
 * list directly. Each test sets the served list before its call, because the field is static and
 * outlives a test.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.model.Place;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressLookupTest.ServedGeocoder.class)
public class AddressLookupTest {
    /** Serves the test's addresses to every Geocoder (Robolectric's own shadow keeps them per instance). */
    @Implements(Geocoder.class)
    public static class ServedGeocoder {
        /**
         * Static, so every Geocoder instance sees the same addresses however AddressLookup creates
         * it. Each test replaces the list as a whole.
         */
        static List<Address> served = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and returns at most maxResults entries; for example,
            // maxResults 1 over two served addresses gives only the first.
            return served.subList(0, Math.min(maxResults, served.size()));
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // Ignores the query name, so any name matches whatever is served.
            return served.subList(0, Math.min(maxResults, served.size()));
        }
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Every address uses Locale.UK and sits at 51.5, -0.1, so test addresses differ only in their
     * name fields and first line.
     */
    private static Address address(String featureName, String locality, String thoroughfare, String line) {
        Address address = new Address(Locale.UK);
        address.setFeatureName(featureName);
        address.setLocality(locality);
        address.setThoroughfare(thoroughfare);
        address.setAddressLine(0, line);
        address.setLatitude(51.5);
        address.setLongitude(-0.1);
        return address;
    }

    /**
     * Waits up to 500 rounds of 10 ms, about five seconds, idling the main looper each round so
     * that a callback posted there can run. If no result arrives, get(0) throws
     * IndexOutOfBoundsException and the test fails.
     */
    private ArrayList<String> reverseGeocode() throws InterruptedException {
        ArrayList<ArrayList<String>> result = new ArrayList<>();
        // The callback is a Kotlin function type seen from Java, so it must return Unit.INSTANCE.
        AddressLookup.INSTANCE.reverseGeocode(context, 51.5, -0.1, names -> {
            result.add(names);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && result.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get(0);
    }

    /** Reverse geocoding names the first address by its thoroughfare and gives its first line. */
    @Test
    public void reverseGeocodeGivesThoroughfareAndLine() throws Exception {
        ServedGeocoder.served = Arrays.asList(address("10", "London", "Baker Street", "10 Baker Street, London"));
        assertEquals(Arrays.asList("Baker Street", "10 Baker Street, London"), reverseGeocode());
    }

    /** With no address found, both entries are the "no … found" strings. */
    @Test
    public void reverseGeocodeWithoutAddress() throws Exception {
        ServedGeocoder.served = new ArrayList<>();
        assertEquals(Arrays.asList("No address name found", "No address line found"), reverseGeocode());
    }

    /** Forward geocoding gives one place per match, the feature name falling back to the locality; no match gives null. */
    @Test
    public void forwardGeocode() {
        // The second address has a null feature name, so the expected name "Camden" can only come
        // from its locality.
        ServedGeocoder.served = Arrays.asList(address("Tower Bridge", "London", null, "Tower Bridge Rd, London"),
                address(null, "Camden", null, "Camden, London"));
        ArrayList<Place> places = AddressLookup.INSTANCE.forwardGeocode(context, "London");
        assertEquals(2, places.size());
        assertEquals("Tower Bridge", places.get(0).getFeatureName());
        assertEquals("Tower Bridge Rd, London", places.get(0).getAddressLine());
        // A delta of 0 demands exactly the coordinates that address() set.
        assertEquals(51.5, places.get(0).getLatitude(), 0);
        assertEquals(-0.1, places.get(0).getLongitude(), 0);
        assertEquals("Camden", places.get(1).getFeatureName());

        ServedGeocoder.served = new ArrayList<>();
        assertNull(AddressLookup.INSTANCE.forwardGeocode(context, "Nowhere"));
    }
}
