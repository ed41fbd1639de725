/*
 * Stands in for the RemindPasswordCallback interface that RemindPasswordRequestController calls and RemindPasswordFragment implements: the members called and overridden.
 */
package unnamed

interface RemindPasswordCallback {
    fun onSuccess(email: String)
    fun onNotFound(email: String)
    fun onFailure(message: String?)
}
