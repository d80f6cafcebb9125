/*
 * Rebuilds a DefaultFirebaseUser from a Parcel in SafeParcel format. It reads the object header to
 * learn where the object ends, then reads field headers up to that point. Each known id, 1 to 12,
 * goes into its local; any other id is skipped. The locals are then handed to the
 * DefaultFirebaseUser constructor in id order.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import u5.ym;

import v7.v0_2;

public final class DefaultFirebaseUserCreator implements Parcelable.Creator<DefaultFirebaseUser> {
    @Override
    public final DefaultFirebaseUser createFromParcel(Parcel parcel) {
        // Ids mirror DefaultFirebaseUser.writeToParcel. Fields absent from the parcel stay null
        // (newUser false).
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ym tokenResponse = null;
        FirebaseUserInfo primaryInfo = null;
        String appName = null;
        String implementationName = null;
        List<FirebaseUserInfo> providerInfos = null;
        List<String> providerIds = null;
        String schemaVersion = null;
        Boolean anonymous = null;
        TenantInfo tenantInfo = null;
        boolean newUser = false;
        v0_2 metadata = null;
        MultiFactorInfoList multiFactorInfoList = null;
        // end is the absolute position where this object's data stops, and each read moves
        // dataPosition past its field.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    tokenResponse = SafeParcelReader.createParcelable(parcel, header, ym.CREATOR);
                    break;
                case 2:
                    primaryInfo = SafeParcelReader.createParcelable(parcel, header, FirebaseUserInfo.CREATOR);
                    break;
                case 3:
                    appName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    implementationName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    providerInfos = SafeParcelReader.createTypedList(parcel, header, FirebaseUserInfo.CREATOR);
                    break;
                case 6:
                    providerIds = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 7:
                    schemaVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    // anonymous is a boxed Boolean and can stay null, whereas newUser is a
                    // primitive that defaults to false.
                    anonymous = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 9:
                    tenantInfo = SafeParcelReader.createParcelable(parcel, header, TenantInfo.CREATOR);
                    break;
                case 10:
                    newUser = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    metadata = SafeParcelReader.createParcelable(parcel, header, v0_2.CREATOR);
                    break;
                case 12:
                    multiFactorInfoList = SafeParcelReader.createParcelable(parcel, header, MultiFactorInfoList.CREATOR);
                    break;
                default:
                    // The size stored in the header lets an unknown field be jumped over, so a
                    // parcel carrying extra ids still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but exactly at end, for example when a field ran past
        // the object's bounds.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DefaultFirebaseUser(tokenResponse, primaryInfo, appName, implementationName, providerInfos, providerIds, schemaVersion, anonymous,
                tenantInfo, newUser, metadata, multiFactorInfoList);
    }

    @Override
    public final DefaultFirebaseUser[] newArray(int i) {
        // The array's i slots are all null; the Parcelable machinery fills them.
        return new DefaultFirebaseUser[i];
    }
}
