/*
 * Turns coordinates into a place name and address line, and turns an address query into a list of
 * places, using the platform Geocoder. The reverse path runs off the main thread. reverseGeocode
 * starts a ReverseGeocodeTask through Anko's doAsync, which later hands the result to
 * AddressNameResolver and then to the caller's callback as a two-item list. The forward path runs
 * synchronously on the calling thread and returns its result directly.
 */
package app.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import app.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AsyncKt;

public final class AddressLookup {
    /**
     * Shared instance, which is also the receiver that doAsync binds the background block to.
     */
    public static final AddressLookup INSTANCE = new AddressLookup();

    // Runs the lookup in the background; onComplete receives the place name and the address line.
    public final void reverseGeocode(Context context, double latitude, double longitude, Function1<? super ArrayList<String>, Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // A null context makes the call a no-op, so onComplete is never invoked in that case.
        if (context != null) {
            // A fresh list is created for each call, and the task or resolver fills it with the
            // name first and then the address line.
            ArrayList<String> names = new ArrayList();
            // Exceptions that escape the background block are only printed, and the same context
            // is passed both for the Geocoder and for string lookups.
            AsyncKt.doAsync(INSTANCE, e -> { e.printStackTrace(); return Unit.INSTANCE; }, new ReverseGeocodeTask(context, latitude, longitude, names, context, onComplete));
        }

    }

    public final ArrayList<Place> forwardGeocode(Context context, String address) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(address, "address");
        ArrayList<Place> places = new ArrayList();
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        try {
            // At most five matches are requested, and this is a blocking call on the calling
            // thread.
            List<Address> addresses = geocoder.getFromLocationName(address, 5);
            if (addresses != null && !addresses.isEmpty()) {
                Iterator iterator = addresses.iterator();

                while (iterator.hasNext()) {
                    Address addr = (Address) iterator.next();
                    Place place = new Place();
                    place.setLatitude(addr.getLatitude());
                    place.setLongitude(addr.getLongitude());
                    place.setAddressLine(addr.getAddressLine(0));
                    // Feature name falls back to ever broader areas.
                    if (addr.getFeatureName() != null) {
                        place.setFeatureName(addr.getFeatureName());
                    } else if (addr.getSubLocality() != null) {
                        place.setFeatureName(addr.getSubLocality());
                    } else if (addr.getLocality() != null) {
                        place.setFeatureName(addr.getLocality());
                    } else if (addr.getSubAdminArea() != null) {
                        place.setFeatureName(addr.getSubAdminArea());
                    } else if (addr.getAdminArea() != null) {
                        place.setFeatureName(addr.getAdminArea());
                    }

                    places.add(place);
                }

                return places;
            }

            // Returns null rather than an empty list, both when nothing matches and on an
            // IOException, so callers must null-check the result.
            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
