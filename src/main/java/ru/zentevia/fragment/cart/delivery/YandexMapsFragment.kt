/*
 * Shows delivery pickup points on a YandexMap web view, builds it once after the location
 * permission and last-known-location lookup, and hands picked or loaded points to other screens
 * over RxBus. onCreateView starts initMapWithLastLocation, which either asks for permission
 * (answered in onRequestPermissionsResult) or reads the fused last location, then initMap. initMap
 * fetches points from lmService and centres the map. The cityId, deliveryId, itemsId and
 * requestAction fields are read each time a request is sent, and only cityId survives state
 * saving. The progress panel and zoom/location buttons are toggled around each request and map
 * load.
 */
package ru.zentevia.fragment.cart.delivery

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.floatingactionbutton.FloatingActionButton

import ru.zentevia.R
import ru.zentevia.fragment.cart.delivery.map.AddressPoint
import ru.zentevia.fragment.cart.delivery.map.YandexMap
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.lmService
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.put

class YandexMapsFragment: Fragment() {

    private var yandexMap: YandexMap? = null

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Set from the fused provider's last location and may stay null with no fix, in which case the
     * my-location button does nothing.
     */
    var lastLocation: Location? = null

    /**
     * The only field saved in onSaveInstanceState; "-1" is also the default when no saved state
     * holds it.
     */
    var cityId: String = "-1"

    var itemsId: String = ""

    var deliveryId: Int = -1

    /**
     * Passed to getDeliveryPoints on every point request, together with the filter fields above.
     */
    var requestAction: String = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.put(CITY_ID, cityId)
    }

    fun showProgress() {
        view?.findViewById<View>(R.id.progress_panel)?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        view?.findViewById<View>(R.id.progress_panel)?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        savedInstanceState?.let {
            // Restored before initMapWithLastLocation below, so the first request uses the saved
            // city.
            cityId = it.getString(CITY_ID, "-1")
        }
        // Throws if the fragment is not attached to an activity.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)

        val view = inflater.inflate(R.layout.fragment_yandex_maps, container, false)
        yandexMap = view.findViewById<YandexMap>(R.id.webview)
        val progressPanel = view.findViewById<View>(R.id.progress_panel)
        // Stays visible until the map reports that loading finished.
        progressPanel.visibility = View.VISIBLE
        // A picked point goes to the host's session bus and to the global RxBus under separate
        // keys; the cast assumes the host is MainActivity.
        yandexMap?.setOnLocationSelect { location ->
            AnalyticsActions.sendSelectBoxberryPointFromMap(context)
            (context as MainActivity).rxBusSession.publish(SelectDeliveryAddressFragment.COMMON_DELIVERY_ADDRESS_SELECTED, location)
            RxBus.publish(SelectDeliveryAddressFragment.DELIVERY_ADDRESS_SELECTED, location)
        }
        yandexMap?.setOnMapLoadingStarted { progressPanel.visibility = View.VISIBLE }
        yandexMap?.setOnMapLoadingFinished {
            progressPanel.visibility = View.GONE
            showControlls()
        }

        // Without permission this only requests it, and the map is built later from
        // onRequestPermissionsResult.
        initMapWithLastLocation()


        val zoomIn = view.findViewById<FloatingActionButton>(R.id.zoom_in)
        val zoomOut = view.findViewById<FloatingActionButton>(R.id.zoom_out)
        val myLocation = view.findViewById<FloatingActionButton>(R.id.my_location)
        myLocation.setOnClickListener {
            lastLocation?.let {
                yandexMap?.centerToUserLocation(it)
            }
        }
        zoomIn.setOnClickListener {
            yandexMap?.zoomInMap()
        }
        zoomOut.setOnClickListener {
            yandexMap?.zoomOutMap()
        }
        return view
    }

    private fun hideControlls() {
        val zoomIn = view?.findViewById<FloatingActionButton>(R.id.zoom_in)
        val zoomOut = view?.findViewById<FloatingActionButton>(R.id.zoom_out)
        val myLocation = view?.findViewById<FloatingActionButton>(R.id.my_location)
        zoomIn?.visibility = View.INVISIBLE
        zoomOut?.visibility = View.INVISIBLE
        myLocation?.visibility = View.INVISIBLE

    }

    private fun showControlls() {
        val zoomIn = view?.findViewById<FloatingActionButton>(R.id.zoom_in)
        val zoomOut = view?.findViewById<FloatingActionButton>(R.id.zoom_out)
        val myLocation = view?.findViewById<FloatingActionButton>(R.id.my_location)
        zoomIn?.visibility = View.VISIBLE
        zoomOut?.visibility = View.VISIBLE
        myLocation?.visibility = View.VISIBLE

    }

    @SuppressLint("MissingPermission")
    fun initMapWithLastLocation() {
        if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)  {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION)
        } else {
            // The result can be null when the device has no cached fix; the map is then built
            // without a user location.
            fusedLocationClient.lastLocation.addOnSuccessListener {
                if (it != null) {
                    initMap(it)
                } else {
                    initMap()
                }
                lastLocation = it
            }
        }
    }

    /**
     * Search entry point: on results the placemarks and the address list are replaced; on none,
     * the map keeps its old placemarks and only a message may be shown.
     */
    fun loadMarkers(searchText: String) {
        showProgress()
        hideControlls()
        loadMarkers(searchText, cityId = cityId, deliveryId = deliveryId, itemsId = itemsId) {markers, message ->
            hideProgress()
            showControlls()
            if (markers.isNotEmpty()) {
                RxBus.publish(DeliveryAddressListFragment.UPDATE_ADDRESS_POINTS_LIST, markers)
                yandexMap?.setPlacemarks(markers)
            } else {
                pointsNotFound(message)
            }
        }
    }

    private fun pointsNotFound(message: String) {
        // An empty message, which is also what a failed request yields, shows no dialog.
        if (message != "") {
            context?.let {
                DialogUtils.showMessage(message, it)
            }
        }
    }

    /**
     * Each element of points expands into several address points through toList; points whose gps
     * is blank after trimming are dropped, so " " is removed. A request error reaches consume as
     * an empty list with an empty message.
     */
    private fun loadMarkers(searchText: String = "",
                            cityId: String = "-1",
                            deliveryId: Int = -1,
                            itemsId: String,
                            consume:(markers: List<AddressPoint>, message: String) -> Unit) {
        lmService.getDeliveryPoints(searchText, cityId, deliveryId, requestAction, itemsId).consume(
                onNext = { jsonResponse,_->
                    val markers = jsonResponse.data?.points?.flatMap {
                        it.toList()
                    }?.filter {
                        it.gps.trim().isNotEmpty()
                    }
                    val message = jsonResponse.data?.message ?: ""
                    consume(markers ?: emptyList(), message)
                },

                onError = {
                    consume(emptyList(), "")
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the web view's JavaScript bridge named "Android".
        yandexMap?.removeJavascriptInterface("Android")
    }

    /**
     * The centre is chosen in order: the first loaded point, then the given location, then
     * 0.0/0.0. For example, with no points and a location at 55.7/37.6, the map centres there and
     * any server message is shown.
     */
    private fun initMap(location: Location? = null) {
        loadMarkers(cityId = cityId, deliveryId = deliveryId, itemsId = itemsId) {markers, message ->
            var latitude: Double
            var longitude: Double
            if (markers.isNotEmpty()) {
                var coords = markers[0].coords()
                latitude = coords.first
                longitude = coords.second
            } else if (location != null){
                latitude = location.latitude
                longitude = location.longitude
                pointsNotFound(message)
            } else {
                latitude = 0.0
                longitude = 0.0
                pointsNotFound(message)
            }
            // Published even when empty, so the list screen receives the result of every initial
            // load.
            RxBus.publish(DeliveryAddressListFragment.UPDATE_ADDRESS_POINTS_LIST, markers)
            yandexMap?.buildMap(location, markers) {
                centerLat = latitude
                centerLong = longitude
                zoom = 12
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION) {
            // An empty result array, as when the request is interrupted, counts as denial and
            // builds the map with no location.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is now held, so this call takes the last-location branch instead of
                // asking again.
                initMapWithLastLocation()
            } else {
                initMap()
            }
        }
    }

    fun cityLatitude(): Double {
        // Falls back to 55.76 both when arguments are absent and when the key is missing.
        return arguments?.getDouble(CITY_LATITUDE, 55.76) ?: 55.76
    }

    fun cityLongitude(): Double {
        return arguments?.getDouble(CITY_LONGITUDE, 37.64) ?: 37.64
    }



    companion object {

        /**
         * Matched in onRequestPermissionsResult to tell this fragment's permission request apart
         * from others.
         */
        private val REQUEST_LOCATION = 23124

        /**
         * Keys carry the class's canonical name as a prefix so they don't collide with other
         * bundle entries.
         */
        val CITY_LATITUDE = "${YandexMapsFragment::class.java.canonicalName}.CITY_LATITUDE"
        val CITY_LONGITUDE = "${YandexMapsFragment::class.java.canonicalName}.CITY_LONGITUDE"
        var CITY_ID = "${YandexMapsFragment::class.java.canonicalName}.CITY_ID"
    }

}
