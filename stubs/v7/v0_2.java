/*
 * Stand-in for firebase-auth's internal user-metadata holder (not served here; it has no public
 * name, so it keeps the name its callers use): when the user was created and last signed in,
 * parcelable.
 */
package v7;

import android.os.Parcel;
import android.os.Parcelable;

public final class v0_2 implements Parcelable {
    public static final Parcelable.Creator<v0_2> CREATOR = new Parcelable.Creator<v0_2>() {
        @Override
        public v0_2 createFromParcel(Parcel parcel) {
            return new v0_2(parcel.readLong(), parcel.readLong());
        }

        @Override
        public v0_2[] newArray(int size) {
            return new v0_2[size];
        }
    };

    private final long creationTimestamp;
    private final long lastSignInTimestamp;

    public v0_2(long creationTimestamp, long lastSignInTimestamp) {
        this.creationTimestamp = creationTimestamp;
        this.lastSignInTimestamp = lastSignInTimestamp;
    }

    public long getCreationTimestamp() {
        return creationTimestamp;
    }

    public long getLastSignInTimestamp() {
        return lastSignInTimestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(creationTimestamp);
        parcel.writeLong(lastSignInTimestamp);
    }
}
