/*
 * Stands in for the ChatViewCallback interface that ChatFragmentOnViewCreated10 implements for ChatHandler: the members
 * its implementors override, as written there.
 */
package unnamed

interface ChatViewCallback {
    fun hideLoading()
}
