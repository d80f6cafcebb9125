/*
 * Stand-in for firebase-auth's FirebaseAuthUserCollisionException (not served here): an e-mail address or credential already belongs to another account.
 */
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String code, String message) {
        super(code, message);
    }
}
