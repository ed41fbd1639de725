/*
 * Counts OpenGraph outcomes, failed or loaded alike, on a counter shared with sibling callbacks.
 */
package ru.zentevia.presentation.fragment.chat

import org.opengraph.OpenGraph
import unnamed.LinksCallback
import unnamed.OpenGraphListener

class FindLinksCallback(
    private val link: Chat.FindLink,
    private val total: Int,
    private val callback: LinksCallback,
) : OpenGraphListener {

    override fun onRequestFailed() {
        link.count++
        if (link.count >= total){
            callback.onComplete()
        }
    }

    override fun onOpenGraphLoaded(openGraph: OpenGraph?, previous: String, next: String?) {
        link.count++
        if (link.count >= total){
            callback.onComplete()
        }
    }

}
