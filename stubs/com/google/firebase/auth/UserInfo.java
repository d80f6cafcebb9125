/*
 * Stand-in for firebase-auth's UserInfo (not served here): one identity of a user.
 */
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    Uri getPhotoUrl();

    String getEmail();
}
