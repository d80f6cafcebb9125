/*
 * Holds the sign-in provider, ID token and new-user flag for an auth result, with claims decoded
 * from the token when it is constructed. An instance is either complete, with both strings
 * non-empty, or token-less, with provider, token and claims all null.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Map;

public final class IdTokenHolder implements SafeParcelable {
    public static final Parcelable.Creator<IdTokenHolder> CREATOR = new IdTokenHolderCreator();
    public final String signInProvider;
    public final String idToken;
    public final boolean newUser;
    public final Map<String, Object> claims;

    public IdTokenHolder(String signInProvider, String idToken, boolean newUser) {
        Preconditions.checkNotEmpty(signInProvider);
        Preconditions.checkNotEmpty(idToken);
        this.signInProvider = signInProvider;
        this.idToken = idToken;
        // Claims are derived here and are never parcelled. IdTokenHolderCreator rebuilds them by
        // passing both strings back through this constructor.
        this.claims = JwtUtils.decodeClaims(idToken);
        this.newUser = newUser;
    }

    public IdTokenHolder(boolean newUser) {
        this.newUser = newUser;
        this.idToken = null;
        this.signInProvider = null;
        this.claims = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only ids 1 to 3 are written. A token-less holder writes null for both strings.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.signInProvider, false);
        SafeParcelWriter.writeString(parcel, 2, this.idToken, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.newUser);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
