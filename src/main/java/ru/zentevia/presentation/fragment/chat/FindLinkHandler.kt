/*
 * Passes every OpenGraph outcome, failed or loaded, straight to a LinksCallback without counting
 * them.
 */
package ru.zentevia.presentation.fragment.chat

import org.opengraph.OpenGraph
import unnamed.LinksCallback
import unnamed.OpenGraphListener

class FindLinkHandler internal constructor(private val handler: LinksCallback) :
    OpenGraphListener {

    override fun onRequestFailed() {
        handler.onComplete()
    }

    override fun onOpenGraphLoaded(openGraph: OpenGraph?, previous: String, next: String?) {
        handler.onComplete()
    }

}
