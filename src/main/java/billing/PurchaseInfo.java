/*
 * Holds the SKU, purchase time and token of one Play Billing purchase. It is built either from
 * explicit values, with a null SKU or token rejected, or from a Purchase, whose first SKU and
 * token are pulled out through null-checking helpers.
 */
package billing;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfo {
    public final String sku;

    public final long purchaseTime;

    public final String purchaseToken;

    public PurchaseInfo(String sku, long purchaseTime, String purchaseToken) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        this.sku = sku;

        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
    }

    public PurchaseInfo(Purchase purchase) {
        // Arguments are evaluated left to right, so a null purchase is reported by the check in
        // skuOf before getPurchaseTime is reached.
        this(skuOf(purchase), purchase.getPurchaseTime(), purchaseTokenOf(purchase));
    }

    private static String skuOf(Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        // Only the first SKU is kept; an empty SKU list makes get(0) throw.
        Object sku = purchase.getSkus().get(0);
        Intrinsics.checkNotNullExpressionValue(sku, "purchase.skus.get(0)");
        return (String) sku;
    }

    private static String purchaseTokenOf(Purchase purchase) {
        String c = purchase.getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(c, "purchase.purchaseToken");
        return c;
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }
}
