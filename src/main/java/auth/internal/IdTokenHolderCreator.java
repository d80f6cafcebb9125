package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdTokenHolderCreator implements Parcelable.Creator<IdTokenHolder> {
    @Override
    public final IdTokenHolder createFromParcel(Parcel parcel) {
        // Ids mirror IdTokenHolder.writeToParcel. A missing flag reads as false.
        int z = d5.b_2.z(parcel);
        String str = null;
        String str2 = null;
        boolean z2 = false;
        while (parcel.dataPosition() < z) {
            int q = d5.b_2.q(parcel);
            int i = d5.b_2.i(q);
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        d5.b_2.y(parcel, q);
                    } else {
                        z2 = d5.b_2.j(parcel, q);
                    }
                } else {
                    str2 = d5.b_2.d(parcel, q);
                }
            } else {
                str = d5.b_2.d(parcel, q);
            }
        }
        d5.b_2.h(parcel, z);
        // Rebuilding through this constructor recomputes claims from the token string.
        return new IdTokenHolder(str, str2, z2);
    }

    @Override
    public final IdTokenHolder[] newArray(int i) {
        return new IdTokenHolder[i];
    }
}
