/*
 * Stand-in for firebase-auth's FirebaseUserMetadata (not served here); no member is called.
 */
package com.google.firebase.auth;

public interface FirebaseUserMetadata {
}
