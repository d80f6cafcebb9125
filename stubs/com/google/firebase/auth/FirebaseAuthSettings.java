/*
 * Stand-in for firebase-auth's FirebaseAuthSettings (not served here); no member is called.
 */
package com.google.firebase.auth;

public abstract class FirebaseAuthSettings {
}
