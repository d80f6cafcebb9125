package inapp

/** A one-time item's purchase holds what a subscription's does: sku, purchase time and token. */
typealias InAppPurchase = billing.PurchaseInfo
