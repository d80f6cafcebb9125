/*
 * Builds the two strings a reverse-geocode caller receives: a short place name and a full address
 * line. Both are taken from the first geocoder match, with localized fallback text when there is
 * no match. It runs as the uiThread block that ReverseGeocodeTask posts, so it appends to the
 * shared names list and invokes the callback on the main thread. The list ends up holding exactly
 * two entries, in order: name, then line.
 */
package app.location;

import android.content.Context;
import android.location.Address;

import com.dratara.maps.navigation.routeplanner.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressNameResolver extends Lambda implements Function1 {
    public final Function1<ArrayList<String>, Unit> callback;
    public final Context context;
    public final List<Address> addresses;
    public final ArrayList<String> names;

    public AddressNameResolver(List<Address> addresses, Context context, ArrayList<String> names, Function1<? super ArrayList<String>, Unit> callback) {
        super(1);
        this.addresses = addresses;
        this.context = context;
        this.names = names;
        this.callback = (Function1<ArrayList<String>, Unit>) (Function1) callback;
    }

    /**
     * Appends the name and then the address line to names, then calls the callback with that same
     * list. For example, a first match with no thoroughfare, subLocality "Old Town" and address
     * line "1 Main St" yields ["Old Town", "1 Main St"].
     */
    public final void deliverAddressNames(AddressLookup lookup) {
        Intrinsics.checkNotNullParameter(lookup, "it");
        List<Address> addressList = this.addresses;
        String name;
        String expression;
        // Name: thoroughfare, else sub-locality, else a non-empty admin area of the first match.
        if(addressList != null && addressList.size() > 0) {
            if(this.addresses.get(0).getThoroughfare() != null) {
                name = this.addresses.get(0).getThoroughfare();
                expression  = "addresses[0].thoroughfare";
            } else {
                if(this.addresses.get(0).getSubLocality() != null) {
                    name = this.addresses.get(0).getSubLocality();
                    expression  = "addresses[0].subLocality";
                } else {
                    // An empty admin area is treated like a missing one. If all three fields are
                    // absent, the name is an empty string rather than the no-name text, which is
                    // used only when there is no match at all.
                    if(this.addresses.get(0).getAdminArea() != null && ((CharSequence)this.addresses.get(0).getAdminArea()).length() > 0) {
                        name = this.addresses.get(0).getAdminArea();
                        expression  = "addresses[0].adminArea";
                    } else {
                        name = "";
                        expression = "";
                    }
                }
            }
        } else {
            name = this.context.getString(R.string.no_address_name_found);
            expression  = "context.getString(R.string.no_address_name_found)";
        }

        Intrinsics.checkNotNullExpressionValue(name, expression);
        this.names.add(name);
        addressList = this.addresses;
        ArrayList target;
        String line;
        if(addressList != null && addressList.size() > 0 && this.addresses.get(0).getAddressLine(0) != null) {
            String firstLine = this.addresses.get(0).getAddressLine(0);
            Boolean isEmptyLine;
            if(firstLine != null) {
                isEmptyLine = firstLine.contentEquals((CharSequence)"");
            } else {
                isEmptyLine = null;
            }

            Intrinsics.checkNotNull(isEmptyLine);
            if(!isEmptyLine.booleanValue()) {
                target = this.names;
                line = this.addresses.get(0).getAddressLine(0).toString();
            } else {
                target = this.names;
                line = this.context.getString(R.string.no_address_line_found);
            }
        } else {
            target = this.names;
            line = this.context.getString(R.string.no_address_line_found);
        }

        target.add(line);
        // The callback receives the same list instance that reverseGeocode created for this call.
        this.callback.invoke(this.names);
    }

    @Override
    public Object invoke(Object lookup) {
        this.deliverAddressNames((AddressLookup)lookup);
        return Unit.INSTANCE;
    }
}
