/*
 * Stand-in for firebase-auth's AuthCredential (not served here): what a provider hands over to
 * sign a user in.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }

    public abstract String getProvider();

    public abstract String getSignInMethod();
}
