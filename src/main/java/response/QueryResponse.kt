package response

/** The outcome of a billing details query: the items found, or the billing response code. */
interface QueryResponse<T> {
    fun onSuccess(items: List<T>)

    fun onError(responseCode: Int)
}
