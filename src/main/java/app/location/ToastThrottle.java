/*
 * Suppresses repeats of the same toast message within a four-second window, keyed by the message
 * text in a static map.
 */
package app.location;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class ToastThrottle {

    public static final Map<Object, Long> lastShownTimes = new HashMap<>();

    // A message counts as recently shown for 4 seconds.
    public static boolean wasRecentlyShown(Object key) {
        Long last = lastShownTimes.get(key);
        if (last == null) return false;
        long now = System.currentTimeMillis();
        // Example: a toast shown at 10000 ms suppresses a call at 14000 ms (14000 >= 14000), but a
        // call at 14001 ms shows again.
        return (last + 4000L) >= now;
    }

    public static synchronized void showToastOnce(Context context, String message) {
        Object key = message;
        if (wasRecentlyShown(key)) return;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        // The time is recorded only when the toast is shown, so suppressed calls do not extend the
        // window.
        lastShownTimes.put(key, System.currentTimeMillis());
    }
}
