/*
 * Map page client that keeps the default WebViewClient page-start handling and then reads
 * UserXTracker.DEFAULT_VALUE.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.map

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import ru.zentevia.common.utils.UserXTracker

internal class BasketYandexMapPageClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        UserXTracker.DEFAULT_VALUE
    }
}
