/*
 * Stand-in for firebase-auth's EmailAuthProvider (not served here).
 */
package com.google.firebase.auth;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Lacks firebase-auth's getCredentialWithLink for e-mail link sign-in.
 */
public class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";
    public static final String EMAIL_PASSWORD_SIGN_IN_METHOD = "password";

    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(String email, String password) {
        return new EmailAuthCredential(Preconditions.checkNotEmpty(email), Preconditions.checkNotEmpty(password));
    }
}
