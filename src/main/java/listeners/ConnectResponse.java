package listeners;

import java.util.List;

import billing.SkuSubscription;
import inapp.InAppItem;

/**
 * What a billing connection reports: the queried items, or why it failed. MainActivity implements
 * the abstract spellings; AppBillingClient calls some events under other names, which the default
 * methods below hand on to the same events.
 */
public interface ConnectResponse {
    void onConnected(List<InAppItem> oneTimePurchaseItems, List<SkuSubscription> subscriptionItems);

    void onServiceUnavailable();

    void onDeveloperError();

    void onBillingUnavailable();

    void onFeatureNotAvailable();

    void onItemNotAvailable();

    void onDisconnected();

    void onServiceDisconnected();

    void onSimpleError();

    default void onQueried(List<InAppItem> oneTimePurchaseItems, List<SkuSubscription> subscriptionItems) {
        onConnected(oneTimePurchaseItems, subscriptionItems);
    }

    default void onFeatureNotSupported() {
        onFeatureNotAvailable();
    }

    default void onError() {
        onSimpleError();
    }

    default void onItemUnavailable() {
        onItemNotAvailable();
    }
}
