package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import v7.v0_2;

public final class AuthSessionCreator implements Parcelable.Creator<AuthSession> {
    @Override
    public final AuthSession createFromParcel(Parcel parcel) {
        // Ids mirror AuthSession.writeToParcel. Each nested object is read with its own CREATOR,
        // so changing a nested layout needs both sides changed.
        int z = d5.b_2.z(parcel);
        DefaultFirebaseUser defaultFirebaseUser = null;
        IdTokenHolder idTokenHolder = null;
        v0_2 userMetadata = null;
        while (parcel.dataPosition() < z) {
            int q = d5.b_2.q(parcel);
            int i = d5.b_2.i(q);
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        d5.b_2.y(parcel, q);
                    } else {
                        userMetadata = d5.b_2.c(parcel, q, v0_2.CREATOR);
                    }
                } else {
                    idTokenHolder = d5.b_2.c(parcel, q, IdTokenHolder.CREATOR);
                }
            } else {
                defaultFirebaseUser = d5.b_2.c(parcel, q, DefaultFirebaseUser.CREATOR);
            }
        }
        d5.b_2.h(parcel, z);
        // Fields absent from the parcel reach the constructor as null.
        return new AuthSession(defaultFirebaseUser, idTokenHolder, userMetadata);
    }

    @Override
    public final AuthSession[] newArray(int i) {
        return new AuthSession[i];
    }
}
