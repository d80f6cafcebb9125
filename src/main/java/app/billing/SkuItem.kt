package app.billing

import com.android.billingclient.api.SkuDetails

/**
 * A Play Billing item (one-time or subscription) known by its [SkuDetails]; the purchase flow is
 * launched with [skuDetails].
 */
abstract class SkuItem(val skuDetails: SkuDetails) {
    /** The item's product id. */
    val sku: String
        get() = skuDetails.sku
}
