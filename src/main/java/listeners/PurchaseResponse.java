package listeners;

import app.billing.SkuItem;

/**
 * What a purchase flow reports. MainActivity implements the abstract spellings; AppBillingClient
 * reports a cancelled flow and an item already owned, both flows that bought nothing, which the
 * default methods hand on to {@link #onFailure()}.
 */
public interface PurchaseResponse {
    void onComplete();

    void onFailure();

    void onPurchased(SkuItem skuItem);

    default void onUserCanceled() {
        onFailure();
    }

    default void onItemAlreadyOwned() {
        onFailure();
    }
}
