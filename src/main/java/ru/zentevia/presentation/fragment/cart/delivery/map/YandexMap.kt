/*
 * A WebView that shows pickup points on a Yandex Maps JavaScript page and reports the point the
 * user picks back to Kotlin. loadMap stores the points and builds a whole HTML page. The page is
 * made from the configurator's map script, the placemark JSON and an optional user marker, and is
 * loaded with the app assets as its base. The select button in a placemark balloon calls the
 * bridge registered as "Android". The bridge looks the id up in addressPoints on the main thread
 * and fires onLocationSelect. setPlacemarks swaps the points on the page that is already loaded,
 * so loadMap must have run before it.
 */
package ru.zentevia.presentation.fragment.cart.delivery.map

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.map.AddressPoint
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.features.basket.ui.pickUpPoint.map.YMapBuilder
import unnamed.YMapCoordinatesConfigurator
import unnamed.toPlacemarksJson

class YandexMap : WebView {
    /**
     * Resolved through Koin on first access, which happens each time loadMap builds the page and
     * reads the map key.
     */
    private val serverConfPersistedLazy = KoinJavaComponent.inject<ServerConfigurationPersisted>(ServerConfigurationPersisted::class.java)
    private val serverConfPersisted get() = serverConfPersistedLazy.value
    /**
     * Holds the list last sent to the page. The bridge searches it, so an id from the page that is
     * not in this list is ignored.
     */
    var addressPoints: List<AddressPoint> = ArrayList()
        private set
    /**
     * Read only when the placemark JSON is built, so a change takes effect at the next loadMap or
     * setPlacemarks.
     */
    var deliveryId = 0

    /*
    * Листенеры
    */
    var onLocationSelect: (AddressPoint) -> Unit = {}
    var onMapLoadingStarted: () -> Unit = {}
    var onMapLoadingFinished: () -> Unit = {}

    /**
     * Every constructor calls initMap, so the bridge and the page client are set up whichever path
     * inflation takes.
     */
    constructor(context: Context) : super(context) {
        initMap()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initMap()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initMap()
    }

    /**
     * JavaScript must be on for the page to run. The bridge name "Android" must match the name the
     * page's locationSelected function calls.
     */
    fun initMap() {
        settings.javaScriptEnabled = true
        addJavascriptInterface(YandexMapsWebAppInterface(), "Android")
        webViewClient = object : WebViewClient() {
            // This event does not wait for ymaps.ready to run init, so listeners may hear
            // "finished" before the map is drawn. The delay only moves the callback later, and it
            // is posted even if the view has gone.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                /*
                * Об окончании загрузки карты сообщаем с задержкой в одну секунду
                */
                Handler(Looper.getMainLooper()).postDelayed({ onMapLoadingFinished() }, 1000)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onMapLoadingStarted()
            }
        }
    }

    /**
     * Each call reloads the whole page and rebuilds the map. With location 55.75, 37.61 the script
     * gets "addUserMarker(55.75, 37.61);" at the end of init. With null it gets nothing.
     */
    fun loadMap(location: Location?, addressPoints: List<AddressPoint>, cl: YMapCoordinatesConfigurator) {
        this.addressPoints = addressPoints

        // This script goes at the top of init and has to assign myMap, because the click handler,
        // setPlacemarks and every helper below use myMap.
        val mapScript = YMapBuilder(cl).buildScript()
        val placemarksJson = toPlacemarksJson(deliveryId, addressPoints)

        // Kotlin formats Double with a dot whatever the locale, so the coordinates are valid
        // JavaScript numbers.
        val userMarkerScript =
            if (location == null)
                ""
            else
                "addUserMarker(${location.latitude}, ${location.longitude});"

        // This is only the script body, placed inside the script tag below. Selecting works only
        // when a placemark's placeId equals an AddressPoint.pointCode. zoomIn is capped at 19,
        // while zoomOut has no lower limit. setPlacemarks clears every geo object, the user marker
        // included. On first load the marker is added after it, but a later call from Kotlin
        // removes the marker.
        val html = """
            ymaps.ready(init)
            var myMap

            var userMarker

            function init() {
                $mapScript

                myMap.events.add('click', function (e) {
                    myMap.balloon.close();

                });

                balloonContentLayoutClass = ymaps.templateLayoutFactory.createClass(
                                "<font color='black'>" +
                                    "<div class='title' style='max-width: 70vmin'><b>{{properties.balloonContentBody}}</b></div>" +
                                "</font>" +
                                "<div style='text-align: right'><button class='button' onclick='closeBalloon()'><big>" +
                                    "ОТМЕНА" +
                                "</big>" +
                                "</button>" +
                                "<button class='button' id='{{properties.placeId}}' onclick='locationSelected(this.id)'><big>" +
                                    "ВЫБРАТЬ" +
                                "</big>" +
                                "</button>" +
                                "</div>"
                );

                var markers = $placemarksJson

                setPlacemarks(markers)

                $userMarkerScript
            }

            function addUserMarker(latitude, longitude) {
                myMap.geoObjects.remove(userMarker);

                userMarker = new ymaps.Placemark([latitude, longitude], {

                }, {
                    iconLayout: 'default#image',
                    iconImageHref: 'images/location.svg',
                    iconImageSize: [30.4, 40],
                    iconImageOffset: [-15.2, -40]
                })

                myMap.geoObjects.add(userMarker);
            }

            function centerToUserPosition(latitude, longitude) {
                addUserMarker(latitude, longitude);
                var zoomLevel = 12;
                var myAction = new ymaps.map.action.Single({
                    center: [latitude, longitude],
                    duration: 500,
                    timingFunction: "ease-in",
                    zoom: zoomLevel
                });

                myMap.action.execute(myAction);
            }

            function centerToPosition(latitude, longitude) {
                var zoomLevel = 12;
                var myAction = new ymaps.map.action.Single({
                    center: [latitude, longitude],
                    duration: 500,
                    timingFunction: "ease-in",
                    zoom: zoomLevel
                });

                myMap.action.execute(myAction);
            }

            function zoomIn() {
                var zoomLevel = myMap.getZoom() + 1;
                if (zoomLevel > 19) {
                    zoomLevel = 19;
                }

                var myAction = new ymaps.map.action.Single({
                    zoom: zoomLevel,
                    duration: 500,
                    timingFunction: "ease-in"
                });

                myMap.action.execute(myAction);
            }

            function zoomOut() {
                var zoomLevel = myMap.getZoom() - 1;

                var myAction = new ymaps.map.action.Single({
                    zoom: zoomLevel,
                    duration: 500,
                    timingFunction: "ease-in"
                });

                myMap.action.execute(myAction);
            }

            function setPlacemarks(placemarks) {
                var clusterer = new ymaps.Clusterer({
                    groupByCoordinates: false,
                    clusterHideIconOnBalloonOpen: false,
                    geoObjectHideIconOnBalloonOpen: false
                });

                clusterer.options.set({
                    gridSize: 80,
                    clusterDisableClickZoom: false
                });

                clusterer.add(placemarks);

                myMap.geoObjects.removeAll();

                myMap.geoObjects.add(clusterer);

                myMap.setBounds(clusterer.getBounds(), {
                    checkZoomRange: true
                });
            }

            function closeBalloon() {
                myMap.balloon.close()
            }

            function locationSelected(locationId) {
                closeBalloon();
                Android.locationSelected(locationId);
            }

            """

        // With the asset folder as base URL, relative paths such as images/location.svg resolve to
        // files in the app's assets.
        loadDataWithBaseURL(
            "file:///android_asset/",
            """
            <!DOCTYPE html>

            <html>

                <head>
                    <meta http-equiv="Content-Type" content="text/html; charset=utf-8" />
                    <link href="https://yandex.st/bootstrap/2.3.2/css/bootstrap.min.css" rel="stylesheet">
                    <script src="https://yandex.st/jquery/2.2.3/jquery.min.js" type="text/javascript"></script>
                    <script src="https://api-maps.yandex.ru/2.1.78/?lang=ru_RU&apikey=${serverConfPersisted.persisted.getString("yandex_map_key", "")}" type="text/javascript"></script>

                    <script type="text/javascript">
                        $html
                    </script>

                    <style>
                        html, body, #map {
                            width: 100%; height: 100%; padding: 0; margin: 0;
                        }

                        .popover {
                            display: block;
                        }

                        .button {
                            background-color: #FFFFFF;
                            border: none;
                            color: #4BA8EF;
                            font-family: Arial;
                            margin-top: 10px
                        }

                        .button:focus {
                            outline: none;
                        }

                        .title {
                        }
                    </style>

                </head>

                <body>

                    <div id="map"></div>
                </body>

            </html>

            """,
            "text/html",
            "UTF-8",
            null)
    }

    /**
     * An inner class, so the bridge can read the outer view's addressPoints and onLocationSelect.
     */
    inner class YandexMapsWebAppInterface {
        @JavascriptInterface
        fun locationSelected(placeId: String) {
            // Methods marked with JavascriptInterface are called on a WebView background thread,
            // so the lookup and the listener are moved to the main thread.
            Handler(Looper.getMainLooper()).post {
                // If several points share a code, the first one wins. If none matches, no callback
                // fires.
                val addressPoint = addressPoints.firstOrNull { it.pointCode == placeId }

                if (addressPoint != null)
                    onLocationSelect(addressPoint)
            }
        }
    }

    /**
     * Runs against the current page through a javascript: URL. Before init has created myMap, the
     * page-side call fails, while the Kotlin list is still replaced. The user marker is cleared as
     * well.
     */
    fun setPlacemarks(addressPoints: List<AddressPoint>) {
        this.addressPoints = addressPoints
        val placemarksJson = toPlacemarksJson(deliveryId, addressPoints)
        loadUrl("javascript:setPlacemarks($placemarksJson)")
    }
}
