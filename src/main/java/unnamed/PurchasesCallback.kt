/*
 * Stands in for the PurchasesCallback interface of the object PurchasesFragment hands to PurchasesRequestController: the members it overrides, as written there.
 */
package unnamed

interface PurchasesCallback {
    fun onLoadComplete()
    fun onReloadComplete(items: List<Any?>)
    fun onAppendComplete(items: List<Any?>)
}
