/*
 * Inspects each finished page load in a WebView and turns query parameters of the loaded URL into
 * a payment outcome. The URL is decoded first, so parameters nested inside encoded values can be
 * read. A bill with a timestamp, without url or ispaymenterror, reports success. ispaymenterror
 * without failurl reports success with the bill alone, or calls onError when no bill is present.
 */
package ru.zentevia.features.basket.ui.webView.components

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class CustomWebViewClient internal constructor(
    private val onError: () -> Unit,
    private val onSuccess: (String, String?) -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        url?.let {
            val decodedUrl = try {
                URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                url
            }
            val uri = Uri.parse(decodedUrl)
            // Missing parameters become empty strings, so every check below tests presence by
            // emptiness.
            val urlParam = uri.getQueryParameter("url").orEmpty()
            val failUrl = uri.getQueryParameter("failurl").orEmpty()
            val isPaymentError = uri.getQueryParameter("ispaymenterror").orEmpty()
            val bill = uri.getQueryParameter("bill").orEmpty()
            val timestamp = uri.getQueryParameter("timestamp").orEmpty()

            if (urlParam.isEmpty() && bill.isNotEmpty() && timestamp.isNotEmpty() && isPaymentError.isEmpty()) {
                onSuccess.invoke(bill, timestamp)
            }

            // The first check needs ispaymenterror empty and this one needs it non-empty, so a
            // page load triggers at most one callback.
            if (failUrl.isEmpty() && isPaymentError.isNotEmpty()) {
                if (bill.isNotEmpty()) {
                    onSuccess.invoke(bill, null)
                } else {
                    onError.invoke()
                }
            }
        }
    }

    companion object {}
}
