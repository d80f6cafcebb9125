/*
 * Implements FirebaseUser over a list of provider profile entries, a token response and per-user
 * flags, and writes all of it to a Parcel under field ids 1 to 12. c0 splits the profile list into
 * a primary entry (provider "firebase") and the ids of the other providers, and most profile
 * getters then delegate to that primary entry. Answers derived from the token, such as tenant and
 * anonymity, decode the token held by tokenResponse through GetTokenResultFactory, so they depend
 * on what h0 last stored. Once the anonymity flag becomes false it stays false.
 */
package auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.google.firebase.auth.MultiFactor;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import u5.ym;

import v7.v0_2;

public final class DefaultFirebaseUser extends FirebaseUser {
    public static final Parcelable.Creator<DefaultFirebaseUser> CREATOR = new DefaultFirebaseUserCreator();

    public ym tokenResponse;
    public FirebaseUserInfo primaryInfo;
    public final String appName;
    public String implementationName;
    public List<FirebaseUserInfo> providerInfos;
    public List<String> providerIds;
    public String schemaVersion;
    /**
     * Tri-state: null means not yet computed. isAnonymous only recomputes while this is null or
     * true, so a false value sticks.
     */
    public Boolean anonymous;
    public TenantInfo tenantInfo;
    public boolean newUser;
    public v0_2 metadata;
    public MultiFactorInfoList multiFactorInfoList;

    /**
     * The app is kept by name only and looked up again in a0. c0 fills primaryInfo, providerInfos
     * and providerIds; without them the profile getters would throw NullPointerException.
     */
    public DefaultFirebaseUser(FirebaseApp firebaseApp, List<? extends UserInfo> providerData) {
        Preconditions.checkNotNull(firebaseApp);
        appName = firebaseApp.getName();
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
    public final String getProviderId() {
        return primaryInfo.getProviderId();
    }

    @Override
    public final String getDisplayName() {
        return primaryInfo.getDisplayName();
    }

    @Override
    public final String getEmail() {
        return primaryInfo.getEmail();
    }

    /**
     * Returns a new DefaultAdditionalUserInfo built over this user on every call.
     */
    @Override
    public final MultiFactor getMultiFactor() {
        return new DefaultAdditionalUserInfo(this);
    }

    @Override
    public final Uri getPhotoUrl() {
        return primaryInfo.getPhotoUrl();
    }

    @Override
    public final List<? extends UserInfo> getProviderData() {
        return providerInfos;
    }

    // Reads the tenant from the "firebase" claim of the access token.
    @Override
    public final String getTenantId() {
        // Without a token response or token string there is no claim to read, so the tenant is
        // null. A token whose claims fail to parse also yields null, because the factory
        // substitutes an empty claims map.
        if (this.tokenResponse != null && this.tokenResponse.T() != null) {
            Map map = (Map) GetTokenResultFactory.fromToken(this.tokenResponse.T()).getClaims().get("firebase");
            if (map != null) {
                return (String) map.get("tenant");
            }
        }
        return null;
    }

    @Override
    public final String getUid() {
        return primaryInfo.getUid();
    }

    @Override
    public final boolean isAnonymous() {
        // Recomputes only while the flag is unknown or true. A stored false, set by
        // markNotAnonymous or by an earlier check, is returned as is.
        if (anonymous == null || anonymous.booleanValue()) {
            String signInProvider;
            // With no token response the provider becomes the empty string, which counts as not
            // custom.
            if (this.tokenResponse != null) {
                signInProvider = GetTokenResultFactory.fromToken(this.tokenResponse.T()).getSignInProvider();
            } else {
                signInProvider = "";
            }
            // Anonymous means at most one profile entry and a sign-in provider other than custom.
            // For example, one entry with provider password gives true, two entries give false,
            // and one entry with custom gives false.
            anonymous = providerInfos.size() <= 1 &&
                    (signInProvider == null
                            || !signInProvider.equals("custom"));
        }
        return anonymous;
    }

    @Override
    public final FirebaseApp a0() {
        // Resolves the app again from its stored name on every call.
        return FirebaseApp.getInstance(appName);
    }

    @Override
    public final FirebaseUser b0() {
        // Forces the cached anonymity flag to false, so isAnonymous stops consulting the token.
        markNotAnonymous();
        return this;
    }

    @Override
    public final FirebaseUser c0(List<? extends UserInfo> list) {
        Preconditions.checkNotNull(list);

        // Both lists are replaced rather than appended to, so calling c0 again discards the
        // previous profiles.
        providerInfos = new ArrayList<>(list.size());
        providerIds = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            UserInfo userInfo = list.get(i);
            // The firebase entry becomes primaryInfo and is kept in providerInfos, but its id is
            // left out of providerIds, so providerIds lists only the other providers. If there are
            // two such entries, the later one wins.
            if (userInfo.getProviderId().equals("firebase")) {
                primaryInfo = (FirebaseUserInfo) userInfo;
            } else {
                providerIds.add(userInfo.getProviderId());
            }

            // Every entry must be a FirebaseUserInfo; any other UserInfo throws ClassCastException
            // here.
            providerInfos.add((FirebaseUserInfo) userInfo);
        }

        // primaryInfo is not cleared before the loop, so a primary from an earlier call survives
        // when the new list has no firebase entry. Only if it is still null does the first entry
        // become primary, and an empty list then throws IndexOutOfBoundsException.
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
        // Throws NullPointerException when no token response has been set.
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
        // Null is rejected here, so once a token response is set it can only be replaced, not
        // cleared.
        this.tokenResponse = Preconditions.checkNotNull(tokenResponse);
    }

    @Override
    public final void i0(List<MultiFactorInfo> list) {
        MultiFactorInfoList multiFactorInfoList;
        // A null or empty list clears the factors. Otherwise only phone factors are kept, and a
        // list containing none of them still yields a non-null wrapper around an empty list.
        if (list == null || list.isEmpty()) {
            multiFactorInfoList = null;
        } else {
            List<PhoneMultiFactorInfo> result = new ArrayList<>();
            for (MultiFactorInfo multiFactorInfo : list) {
                if (multiFactorInfo instanceof PhoneMultiFactorInfo) {
                    result.add((PhoneMultiFactorInfo) multiFactorInfo);
                }
            }
            multiFactorInfoList = new MultiFactorInfoList(result);
        }
        this.multiFactorInfoList = multiFactorInfoList;
    }

    public final FirebaseUserMetadata getTenantInfo() {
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

    public final List<MultiFactorInfo> getMultiFactorInfos() {
        // Returns a new empty list rather than null when no factors are stored.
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
        // Field ids 1 to 12 fix the parcel layout, and a reader must use the same numbering.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.tokenResponse, i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.primaryInfo, i, false);
        SafeParcelWriter.writeString(parcel, 3, this.appName, false);
        SafeParcelWriter.writeString(parcel, 4, this.implementationName, false);
        SafeParcelWriter.writeTypedList(parcel, 5, this.providerInfos, false);
        SafeParcelWriter.writeStringList(parcel, 6, this.providerIds, false);
        SafeParcelWriter.writeString(parcel, 7, this.schemaVersion, false);
        // isAnonymous() is called instead of reading the field, so the computed value is written
        // and the cached flag may be updated as a side effect of writing.
        SafeParcelWriter.writeBooleanObject(parcel, 8, isAnonymous(), false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.tenantInfo, i, false);
        SafeParcelWriter.writeBoolean(parcel, 10, this.newUser);
        SafeParcelWriter.writeParcelable(parcel, 11, this.metadata, i, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.multiFactorInfoList, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
