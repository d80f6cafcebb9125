package auth.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.logging.Logger;
import com.google.firebase.FirebaseApp;

/**
 * Refreshes an app's ID token in the background: each scheduleRefresh() runs a
 * TokenRefreshRunnable for the app after a delay. getLogger() is the log of the refreshes.
 */
public final class AuthLogger {
    private static final Logger LOGGER = new Logger("TokenRefresher", "FirebaseAuth:");
    public static final long REFRESH_DELAY_MILLIS = 30_000L;

    public final String appName;
    public final Handler handler;

    public AuthLogger(FirebaseApp firebaseApp) {
        this.appName = firebaseApp.getName();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public final void scheduleRefresh() {
        handler.postDelayed(new TokenRefreshRunnable(this, appName), REFRESH_DELAY_MILLIS);
    }
}
