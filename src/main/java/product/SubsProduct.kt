package product

/** The app's subscriptions; each [sku] is the product id set up for it in the Play Console. */
enum class SubsProduct(val sku: String) {
    MONTHLY("subscription_monthly"),
    YEARLY("subscription_yearly");

    companion object {
        /** Every subscription's product id, for the subscription details query. */
        val skuList: List<String>
            get() = values().map { it.sku }
    }
}
