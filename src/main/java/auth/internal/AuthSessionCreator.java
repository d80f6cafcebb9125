/*
 * Rebuilds an AuthSession from the safe-parcel layout that AuthSession.writeToParcel produces.
 * Field 1 is read as the user, field 2 as the token holder and field 3 as the metadata.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import v7.v0_2;

public final class AuthSessionCreator implements Parcelable.Creator<AuthSession> {
    @Override
    public final AuthSession createFromParcel(Parcel parcel) {
        int z = SafeParcelReader.validateObjectHeader(parcel);
        DefaultFirebaseUser defaultFirebaseUser = null;
        IdTokenHolder idTokenHolder = null;
        v0_2 userMetadata = null;
        // Fields may arrive in any order. Unknown ids are skipped, and any field that is not
        // present stays null.
        while (parcel.dataPosition() < z) {
            int header = SafeParcelReader.readHeader(parcel);
            int i = SafeParcelReader.getFieldId(header);
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        userMetadata = SafeParcelReader.createParcelable(parcel, header, v0_2.CREATOR);
                    }
                } else {
                    idTokenHolder = SafeParcelReader.createParcelable(parcel, header, IdTokenHolder.CREATOR);
                }
            } else {
                defaultFirebaseUser = SafeParcelReader.createParcelable(parcel, header, DefaultFirebaseUser.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, z);
        // The plain three-argument constructor is used, so nothing is re-derived from the user and
        // null fields pass straight through.
        return new AuthSession(defaultFirebaseUser, idTokenHolder, userMetadata);
    }

    @Override
    public final AuthSession[] newArray(int i) {
        return new AuthSession[i];
    }
}
