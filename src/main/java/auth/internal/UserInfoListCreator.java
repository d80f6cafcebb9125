/*
 * Reads a UserInfoList back from field 1 (local id), field 2 (session id) and field 3 (phone
 * factor list).
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;

/**
 * Declared as a raw Creator, so createFromParcel returns Object and callers must cast the result.
 */
public final class UserInfoListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int z = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        // Unknown ids are skipped, and absent fields stay null. This includes the list, unlike
        // fromUserInfos, which always creates one.
        while (parcel.dataPosition() < z) {
            int header = SafeParcelReader.readHeader(parcel);
            int i = SafeParcelReader.getFieldId(header);
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        arrayList = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                    }
                } else {
                    str2 = SafeParcelReader.createString(parcel, header);
                }
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, z);
        // The plain constructor is used, so no session-id check is applied when reading.
        return new UserInfoList(str, str2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserInfoList[i];
    }
}
