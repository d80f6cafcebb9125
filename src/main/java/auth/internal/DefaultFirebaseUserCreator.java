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
        int z = SafeParcelReader.validateObjectHeader(parcel);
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
        while (parcel.dataPosition() < z) {
            int q = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(q)) {
                case 1:
                    tokenResponse = SafeParcelReader.createParcelable(parcel, q, ym.CREATOR);
                    break;
                case 2:
                    primaryInfo = SafeParcelReader.createParcelable(parcel, q, FirebaseUserInfo.CREATOR);
                    break;
                case 3:
                    appName = SafeParcelReader.createString(parcel, q);
                    break;
                case 4:
                    implementationName = SafeParcelReader.createString(parcel, q);
                    break;
                case 5:
                    providerInfos = SafeParcelReader.createTypedList(parcel, q, FirebaseUserInfo.CREATOR);
                    break;
                case 6:
                    providerIds = SafeParcelReader.createStringList(parcel, q);
                    break;
                case 7:
                    schemaVersion = SafeParcelReader.createString(parcel, q);
                    break;
                case 8:
                    anonymous = SafeParcelReader.readBooleanObject(parcel, q);
                    break;
                case 9:
                    tenantInfo = SafeParcelReader.createParcelable(parcel, q, TenantInfo.CREATOR);
                    break;
                case 10:
                    newUser = SafeParcelReader.readBoolean(parcel, q);
                    break;
                case 11:
                    metadata = SafeParcelReader.createParcelable(parcel, q, v0_2.CREATOR);
                    break;
                case 12:
                    multiFactorInfoList = SafeParcelReader.createParcelable(parcel, q, MultiFactorInfoList.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, q);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, z);
        return new DefaultFirebaseUser(tokenResponse, primaryInfo, appName, implementationName, providerInfos, providerIds, schemaVersion, anonymous,
                tenantInfo, newUser, metadata, multiFactorInfoList);
    }

    @Override
    public final DefaultFirebaseUser[] newArray(int i) {
        return new DefaultFirebaseUser[i];
    }
}
