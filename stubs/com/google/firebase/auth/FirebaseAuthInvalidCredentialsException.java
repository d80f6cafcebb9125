/*
 * Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (not served here): a wrong password or a malformed credential.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String code, String message) {
        super(code, message);
    }
}
