package auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import u5.ym;

import v7.v0_2;

public final class DefaultFirebaseUser extends v7.s_2 {
    public static final Parcelable.Creator<DefaultFirebaseUser> CREATOR = new DefaultFirebaseUserCreator();

    public ym tokenResponse;
    public FirebaseUserInfo primaryInfo;
    public final String appName;
    public String implementationName;
    public List<FirebaseUserInfo> providerInfos;
    public List<String> providerIds;
    public String schemaVersion;
    public Boolean anonymous;
    public TenantInfo tenantInfo;
    public boolean newUser;
    public v0_2 metadata;
    public MultiFactorInfoList multiFactorInfoList;

    /**
     * c0 runs last and fills primaryInfo, providerInfos and providerIds from providerData. An
     * empty list fails there, because there is no first entry to fall back on.
     */
    public DefaultFirebaseUser(n7.d_2 firebaseApp, List<? extends v7.j0_2> providerData) {
        c5.r_2.k(firebaseApp);
        appName = firebaseApp.m();
        implementationName = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        schemaVersion = "2";
        c0(providerData);
    }

    public DefaultFirebaseUser(ym tokenResponse, FirebaseUserInfo primaryInfo, String appName, String implementationName, List<FirebaseUserInfo> providerInfos, List<String> providerIds, String schemaVersion, Boolean anonymous,
            TenantInfo tenantInfo, boolean newUser, v0_2 metadata, MultiFactorInfoList multiFactorInfoList) {
        this.tokenResponse = tokenResponse;
        this.primaryInfo = primaryInfo;
        this.appName = appName;
        this.implementationName = implementationName;
        this.providerInfos = providerInfos;
        this.providerIds = providerIds;
        this.schemaVersion = schemaVersion;
        this.anonymous = anonymous;
        this.tenantInfo = tenantInfo;
        this.newUser = newUser;
        this.metadata = metadata;
        this.multiFactorInfoList = multiFactorInfoList;
    }

    @Override
    public final String J() {
        return primaryInfo.J();
    }

    @Override
    public final String Q() {
        return primaryInfo.Q();
    }

    @Override
    public final String R() {
        return primaryInfo.R();
    }

    @Override
    public final v7.y_2 S() {
        return new DefaultAdditionalUserInfo(this);
    }

    @Override
    public final Uri T() {
        return primaryInfo.getPhotoUrl();
    }

    @Override
    public final List<? extends v7.j0_2> V() {
        return providerInfos;
    }

    // Reads the tenant from the "firebase" claim of the access token.
    @Override
    public final String W() {
        if (this.tokenResponse != null && this.tokenResponse.T() != null) {
            Map map = (Map) GetTokenResultFactory.fromToken(this.tokenResponse.T()).a().get("firebase");
            if (map != null) {
                return (String) map.get("tenant");
            }
        }
        return null;
    }

    @Override
    public final String X() {
        return primaryInfo.getUid();
    }

    @Override
    public final boolean Y() {
        // The result is cached in anonymous. It is recomputed only while that is null or true, so
        // once it is false it stays false. It is true when there is at most one provider info and
        // the sign-in provider is not "custom". For example, two infos give false permanently.
        if (anonymous == null || anonymous.booleanValue()) {
            String signInProvider;
            if (this.tokenResponse != null) {
                signInProvider = GetTokenResultFactory.fromToken(this.tokenResponse.T()).b();
            } else {
                // Without a token response, only the provider count decides.
                signInProvider = "";
            }
            anonymous = providerInfos.size() <= 1 &&
                    (signInProvider == null
                            || !signInProvider.equals("custom"));
        }
        return anonymous;
    }

    @Override
    public final n7.d_2 a0() {
        return n7.d_2.l(appName);
    }

    @Override
    public final v7.s_2 b0() {
        // Forces the cached flag to false, so Y() will no longer recompute it.
        markNotAnonymous();
        return this;
    }

    @Override
    public final v7.s_2 c0(List<? extends v7.j0_2> list) {
        c5.r_2.k(list);

        providerInfos = new ArrayList<>(list.size());
        providerIds = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            v7.j0_2 userInfo = list.get(i);
            if (userInfo.J().equals("firebase")) {
                primaryInfo = (FirebaseUserInfo) userInfo;
            } else {
                providerIds.add(userInfo.J());
            }

            providerInfos.add((FirebaseUserInfo) userInfo);
        }

        // primaryInfo is not reset on entry. A list without "firebase" keeps an earlier primary
        // and falls back to the first entry only when none was set.
        if (primaryInfo == null) {
            primaryInfo = providerInfos.get(0);
        }
        return this;
    }

    @Override
    public final ym d0() {
        return tokenResponse;
    }

    @Override
    public final String e0() {
        // Requires tokenResponse to be set first, or this throws NullPointerException. The same
        // applies to f0.
        return tokenResponse.T();
    }

    @Override
    public final String f0() {
        return tokenResponse.X();
    }

    @Override
    public final List<String> g0() {
        return providerIds;
    }

    @Override
    public final void h0(ym tokenResponse) {
        this.tokenResponse = c5.r_2.k(tokenResponse);
    }

    @Override
    public final void i0(List<v7.z_2> list) {
        MultiFactorInfoList multiFactorInfoList;
        if (list == null || list.isEmpty()) {
            multiFactorInfoList = null;
        } else {
            List<v7.g0_2> result = new ArrayList<>();
            for (v7.z_2 providerUserInfo : list) {
                if (providerUserInfo instanceof v7.g0_2) {
                    result.add((v7.g0_2) providerUserInfo);
                }
            }
            multiFactorInfoList = new MultiFactorInfoList(result);
        }
        this.multiFactorInfoList = multiFactorInfoList;
    }

    public final v7.t_2 getMultiFactor() {
        return tenantInfo;
    }

    public final v0_2 getMetadata() {
        return metadata;
    }

    public final DefaultFirebaseUser setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
        return this;
    }

    public final DefaultFirebaseUser markNotAnonymous() {
        this.anonymous = Boolean.FALSE;
        return this;
    }

    public final List<v7.z_2> getUserInfoList() {
        // Returns a fresh empty list when nothing is stored, never null.
        return multiFactorInfoList != null ? multiFactorInfoList.getUserInfos() : new ArrayList<>();
    }

    public final List<FirebaseUserInfo> getProviderInfos() {
        return providerInfos;
    }

    public final void setMetadata(v0_2 metadata) {
        this.metadata = metadata;
    }

    public final void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public final void setTenantInfo(TenantInfo tenantInfo) {
        this.tenantInfo = tenantInfo;
    }

    public final boolean isNewUser() {
        return this.newUser;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids 1–12 must match DefaultFirebaseUserCreator.
        int a = d5.c_2.a(parcel);
        d5.c_2.r(parcel, 1, this.tokenResponse, i, false);
        d5.c_2.r(parcel, 2, this.primaryInfo, i, false);
        d5.c_2.s(parcel, 3, this.appName, false);
        d5.c_2.s(parcel, 4, this.implementationName, false);
        d5.c_2.v(parcel, 5, this.providerInfos, false);
        d5.c_2.t(parcel, 6, this.providerIds, false);
        d5.c_2.s(parcel, 7, this.schemaVersion, false);
        // Id 8 is written through Y(), so parceling can compute the anonymous flag and cache it on
        // this object.
        d5.c_2.d(parcel, 8, Boolean.valueOf(Y()), false);
        d5.c_2.r(parcel, 9, this.tenantInfo, i, false);
        d5.c_2.c(parcel, 10, this.newUser);
        d5.c_2.r(parcel, 11, this.metadata, i, false);
        d5.c_2.r(parcel, 12, this.multiFactorInfoList, i, false);
        d5.c_2.b(parcel, a);
    }
}
