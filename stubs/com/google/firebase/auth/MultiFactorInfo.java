/*
 * Stand-in for firebase-auth's MultiFactorInfo (not served here): an enrolled second factor.
 */
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class MultiFactorInfo extends AbstractSafeParcelable {
    public abstract String getUid();
}
