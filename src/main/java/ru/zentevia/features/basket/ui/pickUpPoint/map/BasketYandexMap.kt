/*
 * Hosts the pickup-point map page in a WebView and bridges its JavaScript to Kotlin. Page scripts
 * call the object registered as "Android". A cluster tap is answered by running zoom and proximity
 * scripts back in the page. Marker and nearby-point selections become
 * OnShowDeliveryPointBottomSheet events for the listener, and they are dropped while the listener
 * is null.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.map

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import ru.zentevia.features.basket.ui.pickUpPoint.YandexMapScreenListener
import unnamed.YandexMapListener

internal class BasketYandexMap @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    /**
     * When set, this must be a YandexMapScreenListener, because both selection callbacks cast it
     * to that type.
     */
    var listener: YandexMapListener? = null

    init {
        settings.run {
            javaScriptEnabled = true
        }
        isFocusableInTouchMode = true
        // JavaScript is enabled above, so page scripts can reach this object as window.Android.
        addJavascriptInterface(YandexMapsWebAppInterface(), "Android")
        webViewClient = BasketYandexMapPageClient()
    }


    internal inner class YandexMapsWebAppInterface {

        @JavascriptInterface
        /**
         * Обработка нажатия на кластер
         */
        fun clusterClicked(points: String, center: String) {
            // The center arrives as "lat,lon". For example, "55.75, 37.62" splits and trims to
            // 55.75 and 37.62. Any other part count, or a part that does not parse as a number,
            // skips the zoom but not the proximity check.
            val splitCenter = center.split(",")
            if (splitCenter.size == 2) {
                val lat = splitCenter[0].trim().toDoubleOrNull()
                val lon = splitCenter[1].trim().toDoubleOrNull()

                if (lat != null && lon != null) {
                    // Bridge methods run off the UI thread, while evaluateJavascript must run on
                    // it, so both scripts are posted to the view.
                    post {
                        zoomToCluster(lat.toDouble(), lon.toDouble())
                    }
                }
            }

            post {
                checkPointsProximity(points)
            }
        }

        @JavascriptInterface
        /**
         * Обработка нажатия на маркер
         */
        fun markerClicked(id: String) {
            // The property is copied to a local so that the null check and the call see the same
            // value.
            val listener = listener
            if (listener != null) {
                (listener as YandexMapScreenListener).listener(
                    PickUpPointEvent.OnShowDeliveryPointBottomSheet(
                        listOf(id.toLong())
                    )
                )
            }
        }

        @JavascriptInterface
        fun closePointsSelected(ids: String) {
            val listener = listener
            if (listener != null) {
                (listener as YandexMapScreenListener).listener(
                    PickUpPointEvent.OnShowDeliveryPointBottomSheet(
                        ids.split(",")
                            .map { it.trim() }
                            .filter { it.isNotEmpty() }
                            .map { it.toLong() }
                    )
                )
            }
        }

        /**
         * Увеличение на указанную точку
         */
        private fun zoomToCluster(lat: Double?, lon: Double?) {
            evaluateJavascript("zoomToCluster($lat, $lon, true)", null)
        }

        private fun checkPointsProximity(points: String) {
            // JSONObject.quote turns points into an escaped JavaScript string literal, so [1,2]
            // arrives as "[1,2]".
            evaluateJavascript("checkPointsProximity(${JSONObject.quote(points)})", null)
        }

    }
}
