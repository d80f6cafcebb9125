/*
 * Holds one identity of a user as eight final fields that never change after construction, and its
 * getters return them directly. It writes itself into a SafeParcel under fixed field ids, and the
 * creator reads those ids back into the constructor.
 */
package auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.UserInfo;

/**
 * One identity of a user: the "firebase" one or one per linked provider. idToken is the
 * provider's token, when it gave one.
 */
public final class FirebaseUserInfo extends AbstractSafeParcelable implements UserInfo {
    /**
     * Android uses this to rebuild instances from a parcel, so it must map each field id to the
     * same constructor argument that writeToParcel writes under that id.
     */
    public static final Parcelable.Creator<FirebaseUserInfo> CREATOR = new UserInfoCreator();

    public final String uid;
    public final String providerId;
    public final String email;
    public final String photoUrl;
    public final String displayName;
    public final String phoneNumber;
    public final boolean emailVerified;
    public final String idToken;

    /**
     * Each value is stored as given, nulls included, with nothing checked or normalised.
     */
    public FirebaseUserInfo(String uid, String providerId, String email, String photoUrl, String displayName, String phoneNumber, boolean emailVerified, String idToken) {
        this.uid = uid;
        this.providerId = providerId;
        this.email = email;
        this.photoUrl = photoUrl;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
        this.idToken = idToken;
    }

    @Override
    public final String getUid() {
        return uid;
    }

    @Override
    public final String getProviderId() {
        return providerId;
    }

    @Override
    public final String getDisplayName() {
        return displayName;
    }

    @Override
    public final Uri getPhotoUrl() {
        // A null or empty photoUrl gives null rather than an empty Uri, and any other text goes to
        // Uri.parse as it is.
        return TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
    }

    @Override
    public final String getEmail() {
        return email;
    }

    public final String getIdToken() {
        return idToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids must match UserInfoCreator, which hands ids 1, 2, 5, 4, 3, 6, 7, 8 to the constructor.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string is left out of the parcel, so its id is simply
        // absent for the reader.
        SafeParcelWriter.writeString(parcel, 1, this.uid, false);
        SafeParcelWriter.writeString(parcel, 2, this.providerId, false);
        SafeParcelWriter.writeString(parcel, 3, this.displayName, false);
        SafeParcelWriter.writeString(parcel, 4, this.photoUrl, false);
        SafeParcelWriter.writeString(parcel, 5, this.email, false);
        SafeParcelWriter.writeString(parcel, 6, this.phoneNumber, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.emailVerified);
        SafeParcelWriter.writeString(parcel, 8, this.idToken, false);
        // Back-fills the object's total size into the header opened above, and the reader uses
        // that size to know where this object ends.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
