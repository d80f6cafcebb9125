/*
 * Wraps the enrolled phone factors in a list that is never null and moves it through a SafeParcel
 * with a single field, id 1. The creator walks every field in the object, keeps id 1 as a typed
 * list and skips the rest, and the constructor then replaces a missing list with an empty one.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The second factors a user has enrolled.
 */
public final class MultiFactorInfoList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MultiFactorInfoList> CREATOR = new Parcelable.Creator<MultiFactorInfoList>() {
        @Override
        public MultiFactorInfoList createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            List<PhoneMultiFactorInfo> factors = null;
            // Reading stops at the end offset taken from the header, and if id 1 appears twice the
            // later list wins.
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    factors = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading did not finish exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new MultiFactorInfoList(factors);
        }

        @Override
        public MultiFactorInfoList[] newArray(int i) {
            return new MultiFactorInfoList[i];
        }
    };

    public final List<PhoneMultiFactorInfo> factors;

    /**
     * A null list is kept as an empty one.
     */
    public MultiFactorInfoList(List<PhoneMultiFactorInfo> factors) {
        this.factors = factors != null ? factors : new ArrayList<>();
    }

    public final List<MultiFactorInfo> getUserInfos() {
        // Returns a copy widened to MultiFactorInfo, so changes to the returned list do not reach
        // factors.
        return new ArrayList<>(factors);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Each element is written by its own writeToParcel, and since factors is never null the
        // field is always present.
        SafeParcelWriter.writeTypedList(parcel, 1, this.factors, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
