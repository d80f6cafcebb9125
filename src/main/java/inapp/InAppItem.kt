package inapp

import app.billing.SkuItem
import com.android.billingclient.api.SkuDetails

/** A one-time (in-app) item, with its purchase once it is bought. */
class InAppItem(skuDetails: SkuDetails) : SkuItem(skuDetails) {
    var purchase: InAppPurchase? = null
}
