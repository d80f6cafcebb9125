/*
 * Wraps a SKU's details as a subscription item that can carry the user's purchase and works out
 * the billing period in milliseconds. The period is parsed by SubscriptionPeriodInitializer only
 * when periodMillis is first read, so a bad period string fails at that read, not at construction.
 * The purchase starts null until setPurchase is called.
 */
package billing;

import com.android.billingclient.api.SkuDetails;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.billing.SkuItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SkuSubscription extends SkuItem {
    public PurchaseInfo purchase;

    public final Lazy<Long> periodMillis;

    private static SkuDetails checkSkuDetails(SkuDetails skuDetails) {
        Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
        return skuDetails;
    }

    public SkuSubscription(SkuDetails skuDetails) {
        // The null check sits in a static helper because nothing can run before the superclass
        // constructor, so a null skuDetails fails here before SkuItem receives it.
        super(checkSkuDetails(skuDetails));
        this.periodMillis = LazyKt.lazy(new SubscriptionPeriodInitializer(skuDetails));
    }

    public final PurchaseInfo getPurchase() {
        return this.purchase;
    }

    public final void setPurchase(PurchaseInfo value) {
        this.purchase = value;
    }

    public static final class SubscriptionPeriodInitializer extends Lambda<Long> implements Function0<Long> {
        public final SkuDetails skuDetails;

        public SubscriptionPeriodInitializer(SkuDetails skuDetails) {
            super(0);
            this.skuDetails = skuDetails;
        }

        /** Converts a subscription period such as "P1M" (count at index 1, unit at index 2) to milliseconds. */
        @Override
        public final Long invoke() {
            try {
                String subscriptionPeriod = this.skuDetails.getSubscriptionPeriod();
                Intrinsics.checkNotNullExpressionValue(subscriptionPeriod, "skuDetails.subscriptionPeriod");
                // The count is the single character at index 1, turned into a number at the
                // return.
                char count = subscriptionPeriod.charAt(1);
                char charAt2 = subscriptionPeriod.charAt(2);
                int j;
                if (charAt2 == 'D') {
                    j = 86400;
                } else if (charAt2 == 'W') {
                    j = 604800;
                } else if (charAt2 == 'M') {
                    j = 2592000;
                } else {
                    // Any unit other than D, W, M or Y throws; the catch below rethrows it
                    // unchanged.
                    if (charAt2 != 'Y') {
                        throw new Exception("Characters 'D', 'W', 'M', 'Y' were expected but received " + subscriptionPeriod.charAt(2));
                    }
                    j = 31536000;
                }
                // Example: "P1M" gives count 1 and unit 'M', so 1 * 2592000 * 1000 = 2,592,000,000
                // ms. A month is counted as 30 days and a year as 365.
                return Character.getNumericValue(count) * (j * 1000L);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
