/*
 * Watches the URLs a WebView is asked to load during a two-step card binding, and reports progress
 * through the two callbacks. The first URL that contains successUrl and result=ok sends its parsed
 * parameters as JSON to the server. The server's reply gives the final URL to wait for and a page
 * for onNeedReload. A later URL that contains the final URL passes its parameters, plus bind_type,
 * to onSuccess. Nothing is handled below API 21.
 */
package ru.zentevia.fragment.shopsettings.bankcard

import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.google.gson.Gson

import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class BindCardWithPhoneWebView(
    private val fragment: Fragment,
    private var successUrl: String,
    private var bindType: Int?,
    val onNeedReload: (String) -> Unit,
    val onSuccess: (Map<String, String>) -> Unit
) : WebViewClient() {

    /**
     * Stays empty until the server call succeeds, so the final branch cannot run before the first
     * step has completed.
     */
    private var BIND_CARD_SUCCESS_URL: String = ""
    private var outputParams: Map<String, Any> = mapOf()

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This check runs before the final one, so a URL that matches both is taken as the
            // first step.
            if (request?.url?.toString()?.let { requestUrl -> requestUrl.contains(successUrl) }!!
                && request.url?.toString()?.let { requestUrl -> requestUrl.contains("result=ok") }!!) {
                val gson = Gson()
                val outputParams = gson.toJson(parseUrlParams(request.url.toString(), successUrl))
                // The server answers with the URL that marks the end of the binding and the page to load next
                lmService.completeBankCardBindingPhone(
                    fragment,
                    bindType,
                    outputParams
                ).consume(
                    { result, type ->
                        BIND_CARD_SUCCESS_URL = result.entityPayLink.payLinkParams.redirectLink ?: throw NullPointerException()
                        onNeedReload.invoke(result.entityPayLink.payLinkParams.initUrl)
                    },
                    { error, message ->
                        // errors are ignored
                    }
                )
            } else if (BIND_CARD_SUCCESS_URL.isNotEmpty() && request.url?.toString()?.let { requestUrl -> requestUrl.contains(
                    BIND_CARD_SUCCESS_URL) }!!) {
                val params = parseUrlParams(request?.url?.toString() ?: throw NullPointerException(), BIND_CARD_SUCCESS_URL)
                    .toMutableMap()
                    .apply {
                        // bindType is put as text, so a null bindType becomes the string null.
                        put("bind_type", bindType.toString())
                    }
                onSuccess.invoke(params)
            }
        }

        // Both branches only observe the request, and loading is left to the default WebViewClient
        // decision.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
