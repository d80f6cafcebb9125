/*
 * Forces a fresh access token for the app named by the stored string. It attaches
 * RefreshFailureListener so that a network failure schedules a retry through the same AuthLogger.
 */
package auth.internal;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;

public final class TokenRefreshRunnable implements Runnable {
    public final AuthLogger listener;

    public final String apiKey;

    public TokenRefreshRunnable(AuthLogger listener, String apiKey) {
        this.listener = listener;
        // The string is passed to FirebaseApp.getInstance in run, so it must name an app that has
        // already been initialized.
        this.apiKey = Preconditions.checkNotEmpty(apiKey);
    }

    @Override
    public final void run() {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance(apiKey));
        // With no signed-in user, nothing is refreshed and no retry is scheduled.
        if (firebaseAuth.getCurrentUser() == null) {
            return;
        }
        Task<GetTokenResult> task = firebaseAuth
                .getAccessToken(true);
        AuthLogger.getLogger().v("Token refreshing started");
        // Only failures are observed; success is not handled here.
        task.addOnFailureListener(new RefreshFailureListener(this));
    }
}
