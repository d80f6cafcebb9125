/*
 * Carries a session id, a local id and a list of phone second factors as a parcelable
 * MultiFactorSession. fromUserInfos builds one from a generic factor list, and UserInfoListCreator
 * reads back what writeToParcel writes under the same three field ids.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.MultiFactorSession;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoList extends MultiFactorSession {
    public static final Parcelable.Creator<UserInfoList> CREATOR = new UserInfoListCreator();

    public String localId;
    public String sessionId;
    public List<PhoneMultiFactorInfo> providerData;

    /**
     * Leaves every field null; fromUserInfos fills in the list and the session id.
     */
    public UserInfoList() {
    }

    public UserInfoList(String localId, String sessionId, List<PhoneMultiFactorInfo> providerData) {
        this.localId = localId;
        this.sessionId = sessionId;
        this.providerData = providerData;
    }

    /**
     * Non-phone factors are dropped, so a list of one phone factor and one other factor yields a
     * one-entry list, and localId stays null. A null list throws NullPointerException, and a null
     * or empty session id throws IllegalArgumentException.
     */
    public static UserInfoList fromUserInfos(List<MultiFactorInfo> list, String sessionId) {
        Preconditions.checkNotNull(list);
        Preconditions.checkNotEmpty(sessionId);
        UserInfoList list2 = new UserInfoList();
        list2.providerData = new ArrayList<>();
        for (MultiFactorInfo multiFactorInfo : list) {
            if (multiFactorInfo instanceof PhoneMultiFactorInfo) {
                list2.providerData.add((PhoneMultiFactorInfo) multiFactorInfo);
            }
        }
        list2.sessionId = sessionId;
        return list2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.localId, false);
        SafeParcelWriter.writeString(parcel, 2, this.sessionId, false);
        // writeTypedList writes each phone factor through that factor's own writeToParcel.
        SafeParcelWriter.writeTypedList(parcel, 3, this.providerData, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
