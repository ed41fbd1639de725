/*
 * Stands in for the LinksCallback type Chat.findLinks, FindLinksCallback and FindLinkHandler
 * take: the member they call once the link lookups are done.
 */
package unnamed

interface LinksCallback {
    fun onComplete()
}
