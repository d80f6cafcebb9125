/*
 * Shares a link by sending its text through the system chooser, titled with the app name.
 */
package com.dratara.maps.navigation.routeplanner.data.firebase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dratara.maps.navigation.routeplanner.R;

public final class DynamicLinksUtility {

    private DynamicLinksUtility() {
    }

    /**
     * Opens the share chooser with the link as plain text.
     */
    public static void shareLink(Context context, Uri link) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // link must not be null, and its toString text is all that is sent.
        send.putExtra(Intent.EXTRA_TEXT, link.toString());
        Intent chooser = Intent.createChooser(send, context.getString(R.string.app_name));
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
