package ru.zentevia.presentation.fragment.cart.delivery.map

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson

/**
 * A delivery service's pickup-point page (CdekMap, RussianPostMap). The page hands the chosen point to
 * Android.locationSelected as JSON, read as [pointType]; the loading callbacks frame each page load, as in YandexMap.
 */
open class PointPickerMap<T>(context: Context, attrs: AttributeSet?, private val pointType: Class<T>) : WebView(context, attrs) {
    private var onLocationSelect: (T) -> Unit = {}
    private var onMapLoadingStarted: () -> Unit = {}
    private var onMapLoadingFinished: () -> Unit = {}

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(WebAppInterface(), "Android")
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onMapLoadingStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onMapLoadingFinished()
            }
        }
    }

    fun setLocationSelected(listener: (T) -> Unit) { onLocationSelect = listener }
    fun setOnMapLoadingStarted(listener: () -> Unit) { onMapLoadingStarted = listener }
    fun setOnMapLoadingFinished(listener: () -> Unit) { onMapLoadingFinished = listener }

    inner class WebAppInterface {
        // Called on a WebView thread; the listener is posted to the main thread.
        @JavascriptInterface
        fun locationSelected(json: String) {
            val data = Gson().fromJson(json, pointType) ?: return
            Handler(Looper.getMainLooper()).post { onLocationSelect(data) }
        }
    }
}
