/*
 * Loads a help page by type, trims its HTML and passes it through an image request before handing
 * it to the caller. loadContent fetches the page through the injected service and runs
 * prepareHtmlPage on the body. onLoaded fires only from the image request's callback, while errors
 * go straight to onError. The three injected fields must be set before loadContent is called.
 */
package ru.zentevia.model.faq

import android.content.Context

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import ru.zentevia.R
import ru.zentevia.server.HtmlImagesRequest
import ru.zentevia.server.LmServiceApi
import ru.zentevia.utils.ext.consume

class FaqPageModel {

    @Inject lateinit var appContext: Context
    @Inject lateinit var service: LmServiceApi
    @Inject lateinit var imageRequest: HtmlImagesRequest

    fun loadContent(
        typeHelp: String,
        onLoaded: (CharSequence) -> Unit,
        onError: () -> Unit
    ): Disposable {
        return service.getHelpInfo(typeHelp).consume(
            { result, _ ->
                val body = result.data.body
                val adaptedContent = prepareHtmlPage(body)
                imageRequest.request(adaptedContent) { contentWithImages, _ ->
                    onLoaded.invoke(contentWithImages)
                }
            },
            onError
        )!!
    }

    // Cuts off the trailing app store links block, along with a dashes separator right before it.
    private fun prepareHtmlPage(htmlPage: String): String {
        val allLinksBlock = appContext.getString(R.string.app_store_links_matcher_text)
        val content = htmlPage.replace("&nbsp; &nbsp;<img", "<img")
        val firstLinksMatch = content.indexOf(allLinksBlock)
        return if (firstLinksMatch != -1) {
            val truncated = content.substring(startIndex = 0, endIndex = firstLinksMatch)
            val dashes = appContext.getString(R.string.app_store_links_matcher_dashes)
            val firstDashesMatch = truncated.lastIndexOf(dashes)
            if (firstDashesMatch != -1) {
                val textEnd = firstDashesMatch + dashes.length
                // The dashes are cut only if at most two characters follow them. For example, with
                // truncated length 50, dashes ending at 48 are dropped, but dashes ending at 40
                // are kept.
                if (truncated.length - textEnd <= 2) {
                    truncated.substring(startIndex = 0, endIndex = firstDashesMatch)
                } else truncated
            } else truncated
        } else content
    }

}
