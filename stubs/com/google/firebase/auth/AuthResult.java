/*
 * Stand-in for firebase-auth's AuthResult (not served here): the outcome of a sign-in.
 */
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface AuthResult extends SafeParcelable {
    FirebaseUser getUser();
}
