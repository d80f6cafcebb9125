/*
 * Stand-in for firebase-auth's FirebaseUser (not served here): a signed-in user. The hooks a0()
 * to i0() are the SDK's internal ones; they have no public names, so they keep the names their
 * implementation (auth.internal.DefaultFirebaseUser) uses.
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.List;

import u5.ym;

public abstract class FirebaseUser extends AbstractSafeParcelable implements UserInfo {
    @Override
    public abstract String getProviderId();

    @Override
    public abstract String getDisplayName();

    @Override
    public abstract String getEmail();

    public abstract MultiFactor getMultiFactor();

    @Override
    public abstract Uri getPhotoUrl();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract String getTenantId();

    @Override
    public abstract String getUid();

    public abstract boolean isAnonymous();

    /** The app the user belongs to. */
    public abstract FirebaseApp a0();

    /** Marks the user as no longer anonymous. */
    public abstract FirebaseUser b0();

    /** Replaces the user's identities. */
    public abstract FirebaseUser c0(List<? extends UserInfo> providerData);

    /** The user's tokens. */
    public abstract ym d0();

    /** The user's ID token. */
    public abstract String e0();

    /** The user's refresh token. */
    public abstract String f0();

    /** The ids of the providers linked to the user. */
    public abstract List<String> g0();

    /** Replaces the user's tokens. */
    public abstract void h0(ym tokenResponse);

    /** Replaces the user's second factors. */
    public abstract void i0(List<MultiFactorInfo> factors);

    /** Adds the credential's identity to this user (an anonymous user keeps its uid and stops being anonymous). */
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance(a0()).link(this, credential);
    }
}
