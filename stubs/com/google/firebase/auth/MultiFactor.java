/*
 * Stand-in for firebase-auth's MultiFactor (not served here); no member is called.
 */
package com.google.firebase.auth;

public abstract class MultiFactor {
}
