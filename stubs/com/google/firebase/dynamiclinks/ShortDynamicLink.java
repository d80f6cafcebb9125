/*
 * Stand-in for firebase-dynamic-links' ShortDynamicLink (its link service is out of reach).
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
