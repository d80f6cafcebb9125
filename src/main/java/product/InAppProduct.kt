package product

/** The app's one-time (in-app) items, by product id. */
object InAppProduct {
    /**
     * The app names no one-time item of its own; the list holds one id all the same, because
     * billing refuses a details query over an empty list (DEVELOPER_ERROR), and that would stop
     * AppBillingClient before it queries the subscriptions.
     */
    val skuList: List<String> = listOf("in_app_item")
}
