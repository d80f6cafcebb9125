/*
 * Bundles a signed-in user, ID-token details taken from one of its provider entries, and its
 * metadata into an AuthResult that can travel through a Parcel. The one-argument constructor
 * derives the token holder and metadata from the user. The three-argument constructor, which
 * AuthSessionCreator uses, stores exactly what it is given.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import java.util.List;

import v7.v0_2;

public final class AuthSession implements AuthResult {
    public static final Parcelable.Creator<AuthSession> CREATOR = new AuthSessionCreator();
    public DefaultFirebaseUser user;
    public IdTokenHolder tokenInfo;
    public v0_2 metadata;

    public AuthSession(DefaultFirebaseUser user) {
        this.user = Preconditions.checkNotNull(user);
        List<FirebaseUserInfo> userInfos = this.user.getProviderInfos();
        this.tokenInfo = null;
        // Every provider entry is scanned and tokenInfo is overwritten each time, so the last
        // entry with a non-empty ID token wins. With entries A and B that both carry tokens, B's
        // provider ID and token are used.
        for (int i = 0; i < userInfos.size(); i++) {
            if (!TextUtils.isEmpty(userInfos.get(i).getIdToken())) {
                this.tokenInfo = new IdTokenHolder(userInfos.get(i).getProviderId(), userInfos.get(i).getIdToken(), user.isNewUser());
            }
        }
        // No entry carried a token, so a token-less holder is created that still records the
        // new-user flag.
        if (this.tokenInfo == null) {
            this.tokenInfo = new IdTokenHolder(user.isNewUser());
        }
        this.metadata = user.getMetadata();
    }

    public AuthSession(DefaultFirebaseUser user, IdTokenHolder idTokenHolder, v0_2 userMeta) {
        this.user = user;
        this.tokenInfo = idTokenHolder;
        this.metadata = userMeta;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final FirebaseUser getUser() {
        return this.user;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 to 3 must match the ids AuthSessionCreator switches on.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, this.user, i, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.tokenInfo, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.metadata, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
