/*
 * Stand-in for billing-ktx 4.0.0 (com.android.billingclient:billing-ktx, not served here): only the
 * suspending queryPurchasesAsync and its PurchasesResult, over billing 4.0.0's callback form.
 */
package com.android.billingclient.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The billing result of a purchases query and the purchases it found. */
data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>?)

/** Queries the purchases of [skuType] and suspends until billing answers. */
suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    suspendCancellableCoroutine { continuation ->
        queryPurchasesAsync(skuType) { billingResult, purchases ->
            if (continuation.isActive) continuation.resume(PurchasesResult(billingResult, purchases))
        }
    }
