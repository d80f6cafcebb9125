/*
 * Performs the blocking reverse geocode for AddressLookup.reverseGeocode, as the background block
 * given to Anko's doAsync. It asks the Geocoder for at most one address. On success, it posts an
 * AddressNameResolver to the main thread with uiThread to fill the names list and call back. On an
 * IOException, it fills the list with the two fallback strings itself.
 */
package app.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.dratara.maps.navigation.routeplanner.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

public final class ReverseGeocodeTask extends Lambda implements Function1 {
    public final Context context;
    public final double latitude;
    public final double longitude;
    public final ArrayList<String> names;
    /**
     * AddressLookup passes the same Context here as for context, and this one is used for string
     * resources.
     */
    public final Context appContext;
    public final Function1<ArrayList<String>, Unit> callback;

    public ReverseGeocodeTask(Context context, double latitude, double longitude, ArrayList<String> names, Context appContext, Function1<? super ArrayList<String>, Unit> callback) {
        super(1);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.names = names;
        this.appContext = appContext;
        this.callback = (Function1<ArrayList<String>, Unit>) (Function1) callback;
    }

    public final void geocodeInBackground(AnkoAsyncContext<AddressLookup> asyncContext) {
        Intrinsics.checkNotNullParameter(asyncContext, "$this$doAsync");

        try {
            Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
            // The result may be null or empty, and AddressNameResolver handles both with its
            // no-match fallbacks.
            List<Address> addresses = geocoder.getFromLocation(this.latitude, this.longitude, 1);
            Function1 nameResolver = (Function1)(new AddressNameResolver(addresses, this.appContext, this.names, this.callback));
            AsyncKt.uiThread(asyncContext, nameResolver);
        } catch (IOException e) {
            // On this path the callback is invoked directly from the background thread, not
            // through uiThread.
            this.names.add(this.appContext.getString(R.string.no_address_name_found));
            this.names.add(this.appContext.getString(R.string.no_address_line_found));
            this.callback.invoke(this.names);
        }

    }

    @Override
    public Object invoke(Object asyncContext) {
        this.geocodeInBackground((AnkoAsyncContext)asyncContext);
        return Unit.INSTANCE;
    }
}
