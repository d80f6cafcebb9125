/*
 * Carries a tenant id, possibly null, through a SafeParcel as its only field, id 1. The creator
 * reads that field and skips any other id, so a parcel without id 1 yields a null tenantId.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.FirebaseUserMetadata;

/**
 * The tenant a user belongs to, kept with the user.
 */
public final class TenantInfo extends AbstractSafeParcelable implements FirebaseUserMetadata {
    public static final Parcelable.Creator<TenantInfo> CREATOR = new Parcelable.Creator<TenantInfo>() {
        @Override
        public TenantInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String tenantId = null;
            // Fields are read until the end offset the header recorded, and a repeated id 1 keeps
            // the last value.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    tenantId = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if the fields did not end exactly at the recorded end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TenantInfo(tenantId);
        }

        @Override
        public TenantInfo[] newArray(int i) {
            return new TenantInfo[i];
        }
    };

    public final String tenantId;

    public TenantInfo(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // A null tenantId is left out rather than written, and the creator turns its absence back
        // into null.
        SafeParcelWriter.writeString(parcel, 1, this.tenantId, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
