/*
 * Stand-in for firebase-auth's internal token-response model (not served here; it has no public
 * name, so it keeps the name its callers use): a user's access (ID) token and refresh token,
 * parcelable. T() is the access token, X() the refresh token.
 */
package u5;

import android.os.Parcel;
import android.os.Parcelable;

public final class ym implements Parcelable {
    public static final Parcelable.Creator<ym> CREATOR = new Parcelable.Creator<ym>() {
        @Override
        public ym createFromParcel(Parcel parcel) {
            return new ym(parcel.readString(), parcel.readString());
        }

        @Override
        public ym[] newArray(int size) {
            return new ym[size];
        }
    };

    private final String accessToken;
    private final String refreshToken;

    public ym(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String T() {
        return accessToken;
    }

    public String X() {
        return refreshToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(accessToken);
        parcel.writeString(refreshToken);
    }
}
