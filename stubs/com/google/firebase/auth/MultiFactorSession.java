/*
 * Stand-in for firebase-auth's MultiFactorSession (not served here); no member is called.
 */
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class MultiFactorSession extends AbstractSafeParcelable {
}
