/*
 * Reads an IdTokenHolder back from the layout its writeToParcel uses, and picks the constructor
 * according to which strings were present.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdTokenHolderCreator implements Parcelable.Creator<IdTokenHolder> {
    @Override
    public final IdTokenHolder createFromParcel(Parcel parcel) {
        int z = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        boolean z2 = false;
        // A missing field keeps its default: null for the strings and false for the flag.
        while (parcel.dataPosition() < z) {
            int header = SafeParcelReader.readHeader(parcel);
            int i = SafeParcelReader.getFieldId(header);
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        z2 = SafeParcelReader.readBoolean(parcel, header);
                    }
                } else {
                    str2 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, z);
        // If both strings are absent, a token-less holder is returned. If only one is present, or
        // either is empty, the three-argument constructor throws IllegalArgumentException from
        // checkNotEmpty.
        if (str == null && str2 == null) return new IdTokenHolder(z2);
        return new IdTokenHolder(str, str2, z2);
    }

    @Override
    public final IdTokenHolder[] newArray(int i) {
        return new IdTokenHolder[i];
    }
}
