package ru.zentevia.fragment.shopsettings.bankcard

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Intercepts the redirect to [successUrl] and hands its query parameters to [onSuccess].
 */
class BindCardWebView(
    private val successUrl: String,
    val onSuccess: (Map<String, String>) -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Prefix match, so a URL that only carries successUrl in its query does not count.
            if (successUrl.isNotEmpty() && request?.url?.toString()?.startsWith(successUrl)!!) {
                onSuccess.invoke(parseUrlParams(request.url.toString(), successUrl))
                // Returning true keeps the WebView from loading the success page.
                return true
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Same check for calls that arrive with a plain URL string.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        if (successUrl.isNotEmpty() && url?.startsWith(successUrl)!!) {
            onSuccess.invoke(parseUrlParams(url, successUrl))
            return true
        }

        return super.shouldOverrideUrlLoading(view, url)
    }

}
