package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoList extends v7.b0_2 {
    public static final Parcelable.Creator<UserInfoList> CREATOR = new UserInfoListCreator();

    public String localId;
    public String sessionId;
    public List<v7.g0_2> providerData;

    public UserInfoList() {
    }

    public UserInfoList(String localId, String sessionId, List<v7.g0_2> providerData) {
        this.localId = localId;
        this.sessionId = sessionId;
        this.providerData = providerData;
    }

    /**
     * Only entries that are v7.g0_2 are kept, in input order; others are dropped. localId stays
     * null here.
     */
    public static UserInfoList fromUserInfos(List<v7.z_2> list, String sessionId) {
        c5.r_2.k(list);
        c5.r_2.g(sessionId);
        UserInfoList list2 = new UserInfoList();
        list2.providerData = new ArrayList<>();
        for (v7.z_2 userInfo : list) {
            if (userInfo instanceof v7.g0_2) {
                list2.providerData.add((v7.g0_2) userInfo);
            }
        }
        list2.sessionId = sessionId;
        return list2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int a = d5.c_2.a(parcel);
        d5.c_2.s(parcel, 1, this.localId, false);
        d5.c_2.s(parcel, 2, this.sessionId, false);
        d5.c_2.v(parcel, 3, this.providerData, false);
        d5.c_2.b(parcel, a);
    }
}
