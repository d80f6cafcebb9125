package auth.internal;

import com.google.firebase.auth.FirebaseAuth;

public final class TokenRefreshRunnable implements Runnable {
    public final AuthLogger listener;

    public final String apiKey;

    public TokenRefreshRunnable(AuthLogger listener, String apiKey) {
        this.listener = listener;
        this.apiKey = c5.r_2.g(apiKey);
    }

    @Override
    public final void run() {
        // The app is looked up by the stored name on every run. When e() is null, nothing is
        // requested and nothing is rescheduled.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(n7.d_2.l(apiKey));
        if (firebaseAuth.e() == null) {
            return;
        }
        i6.l_2<v7.u_2> task = firebaseAuth
                .b(true);
        AuthLogger.getLogger().g("Token refreshing started");
        task.g(new RefreshFailureListener(this));
    }
}
