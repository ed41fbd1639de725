/*
 * Stands in for the LinkCallback type LinkOpeningHandler takes: the member it calls for links
 * without an in-app action. MainActivityFactory gives it a MainActivityLinkOpeningListener, so
 * LinkOpeningCallback is one.
 */
package unnamed

interface LinkCallback {
    fun openLink(url: String)
}
