package auth.internal;

public final class RefreshFailureListener implements i6.g_2 {
    public final TokenRefreshRunnable refreshTask;

    public RefreshFailureListener(TokenRefreshRunnable task) {
        refreshTask = task;
    }

    /**
     * Only n7.k_2 failures schedule another refresh; any other exception ends the retry chain.
     */
    @Override
    public final void c(Exception e) {
        if (e instanceof n7.k_2) {
            AuthLogger.getLogger().g("Failure to refresh token; scheduling refresh after failure");
            refreshTask.listener.scheduleRefresh();
        }
    }
}
