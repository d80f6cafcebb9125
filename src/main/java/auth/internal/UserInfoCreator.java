/*
 * Rebuilds a FirebaseUserInfo from safe-parcel fields with ids 1 to 8. Absent strings stay null
 * and an absent flag stays false.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserInfoCreator implements Parcelable.Creator<FirebaseUserInfo> {
    @Override
    public final FirebaseUserInfo createFromParcel(Parcel parcel) {
        int z = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        boolean z2 = false;
        String str7 = null;
        while (parcel.dataPosition() < z) {
            int header = SafeParcelReader.readHeader(parcel);
            // Local names follow constructor position, not field id: str5 holds field 3, str6
            // holds field 4, str3 holds field 5 and str4 holds field 6.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    str7 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Rejects the parcel when the read position does not end exactly at the object's recorded
        // end.
        SafeParcelReader.ensureAtEnd(parcel, z);
        // Arguments are passed in field order 1, 2, 5, 4, 3, 6, 7, 8, so the parcel's field 3
        // reaches the fifth parameter and field 5 reaches the third. This mapping must match the
        // ids FirebaseUserInfo writes.
        return new FirebaseUserInfo(str, str2, str3, str6, str5, str4, z2, str7);
    }

    @Override
    public final FirebaseUserInfo[] newArray(int i) {
        return new FirebaseUserInfo[i];
    }
}
