/*
 * Shows delivery points on a YandexMap view with zoom and locate buttons, and relays selections
 * and loaded point lists to the parent SelectDeliveryAddressFragment. onCreateView wires the map
 * callbacks and calls requestLocation. Without fine-location permission it asks for it, and the
 * answer in onRequestPermissionsResult either retries or loads points without a location. With
 * permission, a found last location is stored and the controls are shown, while a cancelled or
 * failed lookup falls back to loading points through the companion's loadMarkers. loadMarkers runs
 * the injected use case in the fragment's lifecycleScope, and only cityId is kept across instance
 * state.
 */
package ru.zentevia.presentation.fragment.cart.delivery

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ru.zentevia.R
import ru.zentevia.common.model.map.AddressPoint
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.entity.cart.GetDeliveryPointsOfDeliveryServiceDataEntity
import ru.zentevia.domain.usecase.cart.GetDeliveryPointsOfDeliveryServiceUseCase
import ru.zentevia.presentation.fragment.cart.delivery.map.YandexMap

/**
 * Map of delivery points with zoom and location controls. Point selection and loaded lists are
 * forwarded to the parent SelectDeliveryAddressFragment.
 */
internal class YandexMapsFragment : Fragment() {

    companion object {

        /**
         * Bundle key under which cityId survives fragment recreation.
         */
        @JvmField internal val cityIdKey = "${YandexMapsFragment::class.java.canonicalName}.CITY_ID"

        /**
         * Turns the "-1" and empty-string sentinels into nulls, runs the use case and hands a
         * mapped list plus message to callback. For example, cityId "-1", deliveryId 5 and empty
         * strings call the use case with (null, null, 5, null, null, user id).
         */
        internal fun loadMarkers(
            callerFragment: YandexMapsFragment,
            query: String = "",
            cityId: String = "-1",
            deliveryId: Int,
            searchText: String,
            callback: (List<AddressPoint>, String) -> Unit
        ) {

            val usecase = callerFragment.deliveryUseCase
            // The coroutine belongs to the fragment's lifecycleScope, so a load cancelled with
            // that lifecycle never reaches the callback.
            callerFragment.lifecycleScope.launch {
                val result = usecase(
                    if (cityId == "-1") null else cityId,
                    if (query.isNotEmpty()) query else null,
                    deliveryId.takeIf { it != -1 },
                    callerFragment.searchText.takeIf { it.isNotEmpty() },
                    searchText.takeIf { it.isNotEmpty() },
                    UserPersisted.getUserId()
                )
                // Any failure, whatever its cause, yields an empty list and an empty message
                // instead of an error.
                if (result.isSuccess) {
                    val data = result.getOrThrow() as GetDeliveryPointsOfDeliveryServiceDataEntity

                    // Points with an empty gps value are left out of the list passed on.
                    callback(
                        data.points
                            ?.flatMap {
                                // Points arrive as nested lists; flattening drops null entries,
                                // and a null outer list ends up empty through orEmpty.
                                it.filterNotNull()
                            }
                            ?.filter { it.gps.isNotEmpty() }
                            ?.map { entity ->
                                AddressPoint().apply {
                                    pointCode = entity.pointCode
                                    pointName = entity.pointName
                                    label = entity.label
                                    shedule = entity.schedule
                                    description = entity.description
                                    delivery = entity.delivery
                                    cityCode = entity.cityCode
                                    cityName = entity.cityName
                                    settlementName = entity.settlementName
                                    regionName = entity.regionName
                                    countryName = entity.countryName
                                    gps = entity.gps
                                    setActive(entity.isActive)
                                }
                            }
                            .orEmpty(),
                        data.message.orEmpty()
                    )
                } else {
                    callback(emptyList(), "")
                }
            }
        }
    }

    /**
     * Koin resolves the use case lazily, on its first use inside loadMarkers.
     */
    private val deliveryUseCase by inject<GetDeliveryPointsOfDeliveryServiceUseCase>()

    /**
     * Assigned in onCreateView; requestLocation depends on that having run first.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    internal var map: YandexMap? = null

    /**
     * Set only when a last-location lookup succeeds with a non-null value.
     */
    internal var lastLocation: Location? = null

    /**
     * "-1" means no city filter; loadMarkers sends null in its place.
     */
    internal var cityId: String = "-1"

    internal var query: String = ""

    /**
     * -1 means no delivery filter; the value is copied into the map view when the view is created.
     */
    internal var deliveryId: Int = -1

    /**
     * loadMarkers sends this field as its own argument next to its searchText parameter, each as
     * null when empty.
     */
    internal var searchText: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) {
            // Restores the saved city, falling back to the "-1" no-filter value when the key is
            // absent.
            cityId = savedInstanceState.getString(cityIdKey, "-1")
        }

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        val view = inflater.inflate(R.layout.fragment_delivery_to_point_list, container, false)

        map = view.findViewById<YandexMap>(R.id.fragment_delivery_to_point_map_webview).apply {
            // Inside apply this targets the map's deliveryId and copies the fragment's current
            // value; this line does not carry later changes to the fragment field over to the map.
            deliveryId = this@YandexMapsFragment.deliveryId
        }

        val progressView = view.findViewById<View>(R.id.fragment_delivery_progress_container)
        // The spinner stays up until the map reports onMapLoadingFinished.
        progressView.visibility = View.VISIBLE

        // Selections reach the parent only when it is a SelectDeliveryAddressFragment; otherwise
        // they are dropped.
        map?.onLocationSelect = {
            val fragment = parentFragment as? SelectDeliveryAddressFragment
            fragment?.onPointSelected(it)
        }

        map?.onMapLoadingStarted = {
            progressView.visibility = View.VISIBLE
        }

        map?.onMapLoadingFinished = {
            progressView.visibility = View.GONE
        }

        // Runs before the buttons are wired; if permission is missing, the system request opens
        // right away.
        requestLocation()

        val zoomPlus = view.findViewById<FloatingActionButton>(R.id.fragment_delivery_to_point_map_control_plus)
        val zoomMinus = view.findViewById<FloatingActionButton>(R.id.fragment_delivery_to_point_map_control_minus)
        val location = view.findViewById<FloatingActionButton>(R.id.fragment_delivery_to_point_map_control_location)

        location.setOnClickListener {
            requestLocation()
        }

        zoomPlus.setOnClickListener {
            map?.zoomIn()
        }

        zoomMinus.setOnClickListener {
            map?.zoomOut()
        }

        return view
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // Without fine-location permission nothing is read. The request goes out with code 23124,
        // which onRequestPermissionsResult matches, and the method returns.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 23124)

            return
        }
        // A successful lookup can still give null; then nothing is stored and the controls keep
        // their current visibility.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->

            /** If location was determined */
            location?.let {
                /** Save */
                lastLocation = it

                /** Show controls */
                showControls()
            }

        }.addOnCanceledListener {
            // Cancelled and failed lookups both fall back to loading points without a location.
            loadMarkersWithoutLocation()
        }.addOnFailureListener {
            loadMarkersWithoutLocation()
        }
    }

    private fun loadMarkersWithoutLocation() {
        // query is passed as searchText while the query parameter keeps its empty default, so the
        // latter reaches the use case as null.
        loadMarkers(
            callerFragment = this,
            cityId = cityId,
            deliveryId = deliveryId,
            searchText = query,
            callback = { data, message ->
                val fragment = parentFragment as? SelectDeliveryAddressFragment
                fragment?.onPointListLoaded(data, message)
            }
        )
    }

    private fun showControls() {
        // view is null once the view has been destroyed, so a late location result changes
        // nothing.
        view?.let {
            val zoomPlus =
                it.findViewById<FloatingActionButton?>(R.id.fragment_delivery_to_point_map_control_plus)
            val zoomMinus =
                it.findViewById<FloatingActionButton?>(R.id.fragment_delivery_to_point_map_control_minus)
            val location =
                it.findViewById<FloatingActionButton?>(R.id.fragment_delivery_to_point_map_control_location)

            zoomPlus?.visibility = View.VISIBLE
            zoomMinus?.visibility = View.VISIBLE
            location?.visibility = View.VISIBLE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only cityId is written here; query, deliveryId and searchText are not saved with the
        // instance state.
        outState.putString(cityIdKey, cityId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the map's JavaScript interface named "Android" when the fragment is destroyed.
        map?.removeJavascriptInterface("Android")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            23124 -> {
                // The branch counts as granted only when there is exactly one result and it is
                // PERMISSION_GRANTED; an empty result array, as from an interrupted request, takes
                // the else branch.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    /** If permissions was granted repeat request */
                    requestLocation()
                } else {
                    // Same fallback as loadMarkersWithoutLocation: points are loaded without a
                    // location and handed to the parent.
                    loadMarkers(
                        callerFragment = this,
                        cityId = cityId,
                        deliveryId = deliveryId,
                        searchText = query,
                        callback = { data, query ->
                            val fragment = parentFragment as? SelectDeliveryAddressFragment
                            fragment?.onPointListLoaded(data, query)
                        }
                    )
                }
            }
        }
    }
}
