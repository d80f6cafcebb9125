/*
 * Stand-in for firebase-auth's FirebaseAuthInvalidUserException (not served here): no such user.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String code, String message) {
        super(code, message);
    }
}
