/*
 * Reacts to a failed token refresh by asking the runnable's AuthLogger to schedule another
 * attempt.
 */
package auth.internal;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseNetworkException;

public final class RefreshFailureListener implements OnFailureListener {
    public final TokenRefreshRunnable refreshTask;

    public RefreshFailureListener(TokenRefreshRunnable task) {
        refreshTask = task;
    }

    @Override
    public final void onFailure(Exception e) {
        // Only network failures reschedule; any other exception is dropped with no retry and no
        // log.
        if (e instanceof FirebaseNetworkException) {
            AuthLogger.getLogger().v("Failure to refresh token; scheduling refresh after failure");
            refreshTask.listener.scheduleRefresh();
        }
    }
}
