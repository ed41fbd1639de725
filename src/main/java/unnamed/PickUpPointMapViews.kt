package unnamed

import android.content.Context
import android.view.View
import kotlinx.collections.immutable.ImmutableList
import org.json.JSONArray
import org.json.JSONObject
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import ru.zentevia.features.basket.ui.pickUpPoint.YandexMapScreenListener
import ru.zentevia.features.basket.ui.pickUpPoint.map.BasketYandexMap
import ru.zentevia.features.basket.ui.pickUpPoint.map.YMapBuilder

/**
 * AndroidView factory of the pick-up point map (BottomSheetContent): a BasketYandexMap whose
 * marker and cluster taps go to callback as PickUpPointEvents, loaded with the Yandex Maps page
 * (mapKey is its API key) that shows one placemark per pick-up point, centred on pickPointId's
 * point when it is in the list.
 */
class YandexMapViewFactory(
    private val pickupLocations: ImmutableList<DeliveryItemModel>,
    private val pickPointId: Long,
    private val mapKey: String,
    private val callback: ValueFunction,
) : (Context) -> View {
    override fun invoke(context: Context): View = BasketYandexMap(context).apply {
        // the map fills its area of the screen (AndroidView measures a match_parent view to its whole slot)
        layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
        listener = YandexMapScreenListener { event -> callback.invoke(event) }
        val center = (pickupLocations.firstOrNull { it.id == pickPointId } ?: pickupLocations.firstOrNull())?.coordinates()
        val mapScript = YMapBuilder {
            val builder = it as YMapBuilder
            builder.centerLatitude = center?.first ?: DEFAULT_LATITUDE
            builder.centerLongitude = center?.second ?: DEFAULT_LONGITUDE
            builder.zoom = if (center != null) 12 else 4
            builder.controls.add("zoomControl")
            Unit
        }.buildScript()
        loadDataWithBaseURL("file:///android_asset/", mapPage(mapKey, mapScript, pointsJson(pickupLocations)), "text/html", "UTF-8", null)
    }
}

/**
 * AndroidView update of the pick-up point map. The map shows only in map mode. When the state asks
 * for new markers, the page's placemarks are replaced by itemList and DisableUpdateMarkers is sent
 * back, so they are set once per request. The bottom-sheet values are captured because
 * BottomSheetContent rebuilds this updater when they change.
 */
class MapViewUpdater(
    private val isMap: Boolean,
    private val isShowSelectDeliveryPointMenu: Boolean,
    private val itemListInBottomSheet: ImmutableList<DeliveryItemModel>,
    private val isNeedToUpdateMarkers: Boolean,
    private val itemList: ImmutableList<DeliveryItemModel>,
    private val callback: ValueFunction,
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.visibility = if (isMap) View.VISIBLE else View.GONE
        if (isNeedToUpdateMarkers) {
            // setPoints waits for the map inside the page, so it also works while the page loads.
            (view as BasketYandexMap).evaluateJavascript("setPoints(${JSONObject.quote(pointsJson(itemList))})", null)
            callback.invoke(PickUpPointEvent.DisableUpdateMarkers)
        }
    }
}

private const val DEFAULT_LATITUDE = 55.751244
private const val DEFAULT_LONGITUDE = 37.618423

// gps is "lat,lon"; anything else gives no coordinates and the point gets no placemark.
private fun DeliveryItemModel.coordinates(): Pair<Double, Double>? {
    val parts = gps.split(",").map { it.trim().toDoubleOrNull() }
    val lat = parts.getOrNull(0)
    val lon = parts.getOrNull(1)
    return if (parts.size == 2 && lat != null && lon != null) lat to lon else null
}

private fun pointsJson(points: List<DeliveryItemModel>): String = JSONArray().apply {
    points.forEach { point ->
        val coordinates = point.coordinates() ?: return@forEach
        put(JSONObject().put("id", point.id).put("lat", coordinates.first).put("lon", coordinates.second).put("icon", point.urlImageMark))
    }
}.toString()

/**
 * The map page. Its script talks to BasketYandexMap's window.Android: a placemark tap sends
 * markerClicked(id), a cluster tap sends clusterClicked(points, "lat,lon"), and closePointsSelected(ids)
 * is sent when the cluster's points stand at one place, so zooming cannot part them. The app side
 * calls zoomToCluster, checkPointsProximity and setPoints.
 */
private fun mapPage(apiKey: String, mapScript: String, points: String): String = """
<!DOCTYPE html>
<html>
<head>
    <meta http-equiv="Content-Type" content="text/html; charset=utf-8" />
    <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no" />
    <script src="https://api-maps.yandex.ru/2.1.78/?lang=ru_RU&apikey=$apiKey" type="text/javascript"></script>
    <script type="text/javascript">
        ymaps.ready(init)
        var myMap
        var clusterer
        var pendingPoints = $points

        function init() {
            $mapScript
            clusterer = new ymaps.Clusterer({ clusterDisableClickZoom: true })
            clusterer.events.add('click', function (e) {
                var target = e.get('target')
                var members = target.getGeoObjects ? target.getGeoObjects() : null
                if (members) {
                    var points = members.map(function (m) {
                        var c = m.geometry.getCoordinates()
                        return { id: m.properties.get('pointId'), lat: c[0], lon: c[1] }
                    })
                    var center = target.geometry.getCoordinates()
                    Android.clusterClicked(JSON.stringify(points), center[0] + ',' + center[1])
                } else {
                    Android.markerClicked(String(target.properties.get('pointId')))
                }
            })
            myMap.geoObjects.add(clusterer)
            showPoints(pendingPoints)
        }

        function showPoints(points) {
            clusterer.removeAll()
            clusterer.add(points.map(function (p) {
                return new ymaps.Placemark([p.lat, p.lon], { pointId: p.id }, p.icon ? {
                    iconLayout: 'default#image',
                    iconImageHref: p.icon,
                    iconImageSize: [32, 40],
                    iconImageOffset: [-16, -40]
                } : {})
            }))
        }

        function setPoints(json) {
            pendingPoints = JSON.parse(json)
            if (clusterer) showPoints(pendingPoints)
        }

        function zoomToCluster(lat, lon, animate) {
            myMap.setCenter([lat, lon], myMap.getZoom() + 2, { duration: animate ? 300 : 0 })
        }

        function checkPointsProximity(json) {
            var points = JSON.parse(json)
            if (points.length === 0) return
            var same = points.every(function (p) {
                return Math.abs(p.lat - points[0].lat) < 0.00001 && Math.abs(p.lon - points[0].lon) < 0.00001
            })
            if (same) Android.closePointsSelected(points.map(function (p) { return p.id }).join(','))
        }
    </script>
    <style>html, body, #map { width: 100%; height: 100%; margin: 0; padding: 0; }</style>
</head>
<body><div id="map"></div></body>
</html>
"""
