/*
 * Sets up a Play Billing client and, once setup finishes, queries in-app item details with their
 * purchases, then subscription details with their purchases, asks for acknowledgement of every
 * returned item that has a purchase, and hands both lists to a ConnectResponse. Purchase updates
 * from the client go to onPurchasesUpdated, which matches them against the item stored by
 * launchPurchaseFlow. billingClient is created in connect and must exist before launchPurchaseFlow
 * or either query runs. The query lists are built on an IO coroutine and delivered on the main
 * dispatcher.
 */
package app.billing

import android.app.Activity
import android.content.Context
import inapp.InAppItem
import inapp.InAppPurchase
import billing.PurchaseInfo
import billing.SkuSubscription
import logging.Logger
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import product.InAppProduct
import product.SubsProduct
import listeners.ConnectResponse
import listeners.PurchaseResponse
import response.QueryResponse

/**
 * Connects to Google Play Billing, queries the app's in-app and subscription items
 * together with their purchases and launches purchase flows.
 */
class AppBillingClient {

    /**
     * These handlers receive the AppBillingClient as a parameter because the companion has no
     * instance of its own. Being nested in the class, they can still read and write its private
     * billingClient and pendingItem.
     */
    companion object {
        /**
         * Handler for [BillingClient.acknowledgePurchase].
         */
        private fun onAcknowledged(responseCode: BillingResult) {
        }

        /**
         * An ignorable handler for [BillingClient.acknowledgePurchase] of one-time items.
         */
        private fun ignoreAckResult(result: BillingResult) {}

        /**
         * An ignorable handler for [BillingClient.acknowledgePurchase] of subscriptions.
         */
        private fun ignoreSubsAckResult(result: BillingResult) {}

        /**
         * Handler for purchase updates of the [BillingClient].
         */
        private fun onPurchasesUpdated(
            purchaseResponse: PurchaseResponse,
            client: AppBillingClient,
            responseCode: BillingResult,
            purchases: List<Purchase>?
        ) {
            // Only OK, USER_CANCELED and ITEM_ALREADY_OWNED are handled. Any other response code
            // produces no PurchaseResponse callback.
            when (responseCode.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // A null purchases list with OK does nothing.
                    purchases?.forEach { purchase: Purchase ->
                        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                            // Purchases in any state other than PURCHASED, such as pending ones,
                            // are neither acknowledged nor reported here. The labelled return
                            // skips only this purchase.
                            return@forEach
                        }
                        // The acknowledgement is sent asynchronously and its result goes to
                        // onAcknowledged, which does nothing. The pending item below is updated
                        // without waiting for it.
                        if (!purchase.isAcknowledged) {
                            client.billingClient.acknowledgePurchase(
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken).build()
                            ) { purchaseAckResult ->
                                onAcknowledged(
                                    purchaseAckResult
                                )
                            }
                        }
                        // Copying the mutable property into a local lets the null check and the
                        // is-check smart-cast it.
                        val pendingItem = client.pendingItem
                        // Only the first SKU of the purchase is compared. For example, skus
                        // ["gold"] with a pending sku "gold" matches. Because pendingItem is
                        // cleared at the end of this block, later purchases in the same list find
                        // it null and are not reported.
                        if (pendingItem != null && purchase.skus[0] == pendingItem.sku) {
                            // Any SkuItem that is not an InAppItem is cast to SkuSubscription. A
                            // SkuItem of some third type would throw ClassCastException here.
                            if (pendingItem is InAppItem) {
                                pendingItem.purchase =
                                    InAppPurchase(
                                        purchase.skus[0], purchase.purchaseTime, purchase.purchaseToken
                                    )
                            } else {
                                (pendingItem as SkuSubscription).purchase =
                                    PurchaseInfo(
                                        purchase.skus[0], purchase.purchaseTime, purchase.purchaseToken
                                    )
                            }
                            // The item is reported before pendingItem is cleared. A repeated
                            // update for the same purchase then finds no pending item and is not
                            // reported again.
                            purchaseResponse.onPurchased(pendingItem)
                            client.pendingItem = null
                        }
                    }
                }
                // Cancellation and already-owned results leave pendingItem set. A later matching
                // PURCHASED update can still resolve it.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    purchaseResponse.onUserCanceled()
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    purchaseResponse.onItemAlreadyOwned()
                }
            }
        }

        /**
         * Handler for [BillingClient.querySkuDetailsAsync] of in-app items.
         */
        private fun onInAppQueried(
            response: QueryResponse<InAppItem>,
            client: AppBillingClient,
            sku: String?,
            responseCode: BillingResult,
            skuDetailsList: List<SkuDetails>?
        ) {
            // The code is captured so the else branch can pass it to onError.
            when (val code = responseCode.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // The list is created here, but it is only filled and delivered inside the
                    // coroutine below. onSuccess therefore sees the complete list.
                    val itemList = ArrayList<InAppItem>()
                    // queryPurchasesAsync is a suspend function, so it needs a coroutine. A fresh
                    // scope is created for each query result and is not tied to any lifecycle.
                    CoroutineScope(Dispatchers.IO).launch {
                        val queryResult =
                            client.billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
                        // A null details list yields an empty list passed to onSuccess.
                        skuDetailsList?.forEach { skuDetails ->
                            addItem(
                                queryResult, itemList, skuDetails, sku
                            )
                        }
                        // This is a child of the IO coroutine and switches to the main dispatcher.
                        // The response callbacks run on the main thread only after every detail
                        // has been processed.
                        launch(Dispatchers.Main) {
                            response.onSuccess(itemList)
                        }
                    }
                }
                else -> {
                    // Any non-OK code, including SERVICE_TIMEOUT, goes straight to onError without
                    // querying purchases.
                    response.onError(code)
                }
            }
        }

        /**
         * Adds entries for one SkuDetails to itemList. Each PURCHASED purchase whose first SKU
         * equals the detail's SKU adds an InAppItem carrying that purchase, provided the filter
         * passes. If nothing was added that way, a bare InAppItem is added when the filter passes.
         * Example: targetSku null, details "a" and "b", one PURCHASED purchase for "a". The result
         * is ["a" with purchase, "b" without].
         */
        private fun addItem(
            queryResult: PurchasesResult,
            itemList: ArrayList<InAppItem>,
            skuDetails: SkuDetails,
            targetSku: String?
        ) {
            // addMe stays true only when no purchase produced an entry. It stops the same SKU from
            // also getting a purchase-less entry.
            var addMe = true
            // A null purchasesList skips this loop, so every detail that passes the filter is
            // added without a purchase.
            queryResult.purchasesList?.forEach forEachPurchased@{ purchase ->
                if (skuDetails.sku == purchase.skus[0] &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    val skuMatches = skuDetails.sku == targetSku
                    val purchaseMatches = purchase.skus[0] == targetSku
                    // && binds tighter than ||, so this is "no target, or both match". Example:
                    // targetSku "a" and detail "b" adds nothing here. A null or empty targetSku
                    // accepts every purchased match.
                    if (targetSku.isNullOrEmpty() || skuMatches && purchaseMatches) {
                        val item = InAppItem(skuDetails)
                        item.purchase = InAppPurchase(purchase)

                        itemList.add(item)
                        addMe = false
                        // The labelled return ends only this purchase's iteration; the loop
                        // continues with the next purchase. Two PURCHASED purchases for the same
                        // SKU therefore add two items.
                        return@forEachPurchased
                    }
                }
            }
            if (addMe) {
                // Elvis binds tighter than ||, so this reads as (targetSku null or empty) ||
                // detail SKU equals targetSku. Null gives true, "" gives true, and "x" gives true
                // only for detail "x". Unlike the subscription path, an empty targetSku here also
                // keeps every detail.
                val skuMatches = targetSku?.isEmpty() ?: true || skuDetails.sku == targetSku
                if (skuMatches) {
                    itemList.add(InAppItem(skuDetails))
                }
            }
        }

        /**
         * Handler for [BillingClient.querySkuDetailsAsync] of subscriptions.
         */
        private fun onSubsQueried(
            response: QueryResponse<SkuSubscription>,
            client: AppBillingClient,
            sku: String?,
            responseCode: BillingResult,
            skuDetailsList: List<SkuDetails>?
        ) {
            when (val code = responseCode.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Same flow as the in-app path, written inline instead of through addItem.
                    CoroutineScope(Dispatchers.IO).launch {
                        val queryResult =
                            client.billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
                        // A null details list or null purchasesList behaves as in the in-app path:
                        // an empty list, or only bare items.
                        val skuList = ArrayList<SkuSubscription>()
                        skuDetailsList?.forEach { skuDetails ->
                            var addMe = true
                            // As in addItem, the labelled return below only continues to the next
                            // purchase. Every matching PURCHASED purchase adds its own
                            // SkuSubscription.
                            queryResult.purchasesList?.forEach forEachPurchase@{ purchase ->
                                if (skuDetails.sku == purchase.skus[0] &&
                                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                                ) {
                                    val skuMatches = skuDetails.sku == sku
                                    val purchaseMatches = purchase.skus[0] == sku
                                    // Only null means "all" here. An empty string is compared like
                                    // any other SKU.
                                    if (sku == null || skuMatches && purchaseMatches) {
                                        val item = SkuSubscription(skuDetails)
                                        item.purchase = PurchaseInfo(purchase)

                                        skuList.add(item)
                                        addMe = false
                                        return@forEachPurchase
                                    }
                                }
                            }
                            if (addMe) {
                                // With sku "b", a detail "a" that has no purchase is dropped,
                                // while detail "b" is added without purchase data.
                                if (sku == null || skuDetails.sku == sku) {
                                    skuList.add(
                                        SkuSubscription(
                                            skuDetails
                                        )
                                    )
                                }
                            }
                        }
                        // Delivers the list on the main thread after the IO work finishes.
                        launch(Dispatchers.Main) {
                            response.onSuccess(skuList)
                        }
                    }
                }
                else -> response.onError(code)
            }
        }
    }

    /**
     * The billing client.
     */
    private lateinit var billingClient: BillingClient

    /**
     * The item whose purchase flow was launched last.
     */
    private var pendingItem: SkuItem? = null

    /**
     * Initializes all used references.
     */
    fun connect(
        context: Context,
        sku: String?,
        connectResponse: ConnectResponse,
        purchaseResponse: PurchaseResponse
    ) {
        // View the purchases as they happen
        billingClient = BillingClient.newBuilder(context)
            .setListener { responseCode, purchases ->
                onPurchasesUpdated(
                    purchaseResponse, this, responseCode, purchases
                )
            }.enablePendingPurchases().build()

        // Link us to the Google Play Store (Billing Library)
        billingClient.startConnection(object : BillingClientStateListener {
            /**
             * Called when the setup process is complete.
             */
            override fun onBillingSetupFinished(result: BillingResult) {
                // Grab OTP and subscription details
                queryInAppPurchases(sku, object : QueryResponse<InAppItem> {
                    /**
                     * Called when the item detail query process completes with success.
                     */
                    override fun onSuccess(oneTimePurchaseItems: List<InAppItem>) {
                        // The subscription query starts only after the in-app query succeeds. This
                        // lets both lists reach onQueried together. An in-app failure means the
                        // subscription query never runs.
                        querySubscriptionPurchases(
                            sku,
                            object : QueryResponse<SkuSubscription> {
                                /**
                                 * Called when the subscription detail query process completes with success.
                                 */
                                override fun onSuccess(subscriptionItems: List<SkuSubscription>) {
                                    // An acknowledgement is requested for every in-app item that
                                    // carries purchase data. Items without a purchase hit
                                    // return@forEach inside the builder chain and are skipped
                                    // before any request is built.
                                    oneTimePurchaseItems.forEach { item ->
                                        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(item.purchase?.purchaseToken ?: return@forEach)
                                            .build()) {
                                            // The acknowledgement result is passed to a handler
                                            // that ignores it, so failures are not reported.
                                            ignoreAckResult(it)
                                        }
                                    }

                                    // The same acknowledgement pass runs for subscriptions. Each
                                    // item with a purchase token gets a request, and its result is
                                    // ignored.
                                    subscriptionItems.forEach { item ->
                                        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(item.purchase?.purchaseToken ?: return@forEach)
                                            .build()) {
                                            ignoreSubsAckResult(it)
                                        }
                                    }

                                    // Both lists are reported as soon as the acknowledgement
                                    // requests are issued, not after they complete.
                                    connectResponse.onQueried(
                                        oneTimePurchaseItems, subscriptionItems
                                    )
                                }

                                /**
                                 * Called when the subscription detail query process completes with failure.
                                 */
                                override fun onError(responseCode: Int) {
                                    // The code is always logged first. Only the seven codes below
                                    // map to a ConnectResponse callback; others, such as
                                    // SERVICE_TIMEOUT, are only logged.
                                    logResponseMessage(responseCode)
                                    when (responseCode) {
                                        BillingResponseCode.SERVICE_DISCONNECTED -> {
                                            connectResponse.onServiceDisconnected()
                                        }
                                        BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                                            // The requested feature is not supported by the Play Store
                                            // on the current device.
                                            connectResponse.onFeatureNotSupported()
                                        }
                                        BillingResponseCode.ERROR -> {
                                            // A fatal error occurred.
                                            connectResponse.onError()
                                        }
                                        BillingResponseCode.BILLING_UNAVAILABLE -> {
                                            // Billing API version is not supported for the type requested.
                                            connectResponse.onBillingUnavailable()
                                        }
                                        BillingResponseCode.DEVELOPER_ERROR -> {
                                            // Invalid arguments provided to the API.
                                            connectResponse.onDeveloperError()
                                        }
                                        BillingResponseCode.ITEM_UNAVAILABLE -> {
                                            // Requested item type is not available for purchase.
                                            connectResponse.onItemUnavailable()
                                        }
                                        BillingResponseCode.SERVICE_UNAVAILABLE -> {
                                            // Indicates a transient error.
                                            connectResponse.onServiceUnavailable()
                                        }
                                    }
                                }
                            })
                    }

                    /**
                     * Called when the item detail query process completes with failure.
                     */
                    override fun onError(responseCode: Int) {
                        // Failure of the in-app details query uses the same mapping as the
                        // subscription failure above. Subscriptions are never queried in this
                        // case.
                        logResponseMessage(responseCode)
                        when (responseCode) {
                            BillingResponseCode.SERVICE_DISCONNECTED -> {
                                connectResponse.onServiceDisconnected()
                            }
                            BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                                // The requested feature is not supported by the Play Store
                                // on the current device.
                                connectResponse.onFeatureNotSupported()
                            }
                            BillingResponseCode.ERROR -> {
                                // A fatal error occurred.
                                connectResponse.onError()
                            }
                            BillingResponseCode.BILLING_UNAVAILABLE -> {
                                // Billing API version is not supported for the type requested.
                                connectResponse.onBillingUnavailable()
                            }
                            BillingResponseCode.DEVELOPER_ERROR -> {
                                // Invalid arguments provided to the API.
                                connectResponse.onDeveloperError()
                            }
                            BillingResponseCode.ITEM_UNAVAILABLE -> {
                                // Requested item type is not available for purchase.
                                connectResponse.onItemUnavailable()
                            }
                            BillingResponseCode.SERVICE_UNAVAILABLE -> {
                                // Indicates a transient error.
                                connectResponse.onServiceUnavailable()
                            }
                        }
                    }
                })
            }

            /**
             * Called when the connection to the billing service is lost.
             */
            override fun onBillingServiceDisconnected() {
                // This covers losing the service connection itself. It is separate from
                // onServiceDisconnected, which reports a SERVICE_DISCONNECTED code from a query.
                connectResponse.onDisconnected()
            }
        })
    }

    /**
     * Logs the result message received from a request.
     */
    private fun logResponseMessage(responseCode: Int) {
        // Known codes map to their constant names. OK and any unlisted code log as their numeric
        // value.
        val responseMessage = when (responseCode) {
            BillingResponseCode.OK -> responseCode.toString()
            BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
            BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
            BillingResponseCode.ERROR -> "ERROR"
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
            BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
            BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
            BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
            BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
            BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
            BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
            BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
            else -> responseCode.toString()
        }
        // Nothing is returned; the message only goes to Logger.d.
        Logger.d("In-app billing response: $responseMessage")
    }

    /**
     * Launches the purchase flow for [skuItem].
     * @param baseActivity the base activity.
     * @param skuItem the purchase target.
     */
    fun launchPurchaseFlow(baseActivity: Activity, skuItem: SkuItem): Boolean {
        // Returns false without launching when the client is not ready. If connect was never
        // called, the lateinit billingClient throws instead.
        if (!billingClient.isReady) return false

        // An OK result only means the flow started. The purchase outcome arrives later through the
        // listener set in connect.
        val result = billingClient.launchBillingFlow(
            baseActivity, BillingFlowParams.newBuilder().setSkuDetails(skuItem.skuDetails).build()
        )

        // Each successful launch overwrites pendingItem, so only the most recently launched item
        // can be matched in onPurchasesUpdated.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            pendingItem = skuItem
        }

        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Queries the in-app item details and their purchases.
     * @param sku the target to check against or `null` to check against all.
     * @param response the query result.
     */
    private fun queryInAppPurchases(sku: String?, response: QueryResponse<InAppItem>) {
        // The query always covers the full InAppProduct.skuList. The sku filter is applied
        // afterwards, in addItem.
        billingClient.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder().setSkusList(InAppProduct.skuList)
                .setType(BillingClient.SkuType.INAPP).build()
        ) { responseCode, details ->
            onInAppQueried(
                response, this, sku, responseCode, details
            )
        }
    }

    /**
     * Queries the subscription details and their purchases.
     * @param sku the target to check against or `null` to check against all.
     * @param response the query result.
     */
    private fun querySubscriptionPurchases(
        sku: String?, response: QueryResponse<SkuSubscription>
    ) {
        // The query always covers the full SubsProduct.skuList. The sku filter is applied
        // afterwards, in onSubsQueried.
        billingClient.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder().setSkusList(SubsProduct.skuList)
                .setType(BillingClient.SkuType.SUBS).build()
        ) { responseCode, details ->
            onSubsQueried(
                response, this, sku, responseCode, details
            )
        }
    }
}
