/*
 * Declares a suspending request by URL that also takes a result callback.
 */
package unnamed

interface RequestWithCallback {
    suspend fun requestWithCallback(url: String, callback: (Any?) -> Unit): Any?
}
