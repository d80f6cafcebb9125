package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class UserInfoListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Ids mirror UserInfoList.writeToParcel. A field missing from the parcel stays null, so
        // providerData can be null after reading.
        int z = d5.b_2.z(parcel);
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < z) {
            int q = d5.b_2.q(parcel);
            int i = d5.b_2.i(q);
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        d5.b_2.y(parcel, q);
                    } else {
                        arrayList = d5.b_2.g(parcel, q, v7.g0_2.CREATOR);
                    }
                } else {
                    str2 = d5.b_2.d(parcel, q);
                }
            } else {
                str = d5.b_2.d(parcel, q);
            }
        }
        d5.b_2.h(parcel, z);
        // Argument order is localId, sessionId, providerData.
        return new UserInfoList(str, str2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserInfoList[i];
    }
}
