/*
 * Stands in for the ActionResultCallback interface that ProfileFragment's dialog callbacks implement: the members
 * its implementors override, as written there.
 */
package unnamed

interface ActionResultCallback {
    fun onError()
    fun onSuccess()
}
