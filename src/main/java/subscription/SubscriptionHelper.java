package subscription;

/** The app's one subscription helper, kept by CurrentSubscriptionActivity. */
public final class SubscriptionHelper {
    private static SubscriptionHelper instance;

    private SubscriptionHelper() {
    }

    public static synchronized SubscriptionHelper getInstance() {
        if (instance == null) {
            instance = new SubscriptionHelper();
        }
        return instance;
    }
}
