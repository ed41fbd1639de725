/*
 * Hosts a CdekMap web view where the user picks a delivery point, with origin city, destination
 * city and country taken from the fragment arguments. A progress panel covers the map until the
 * map reports that loading has finished. On selection it publishes an AddressPoint on RxBus under
 * "delivery_address_selected", then goes back through MainActivity. The JavaScript interface named
 * Android is removed when the view is destroyed.
 */
package ru.zentevia.presentation.fragment.cart.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.presentation.fragment.cart.delivery.map.AddressPoint
import ru.zentevia.presentation.fragment.cart.delivery.map.CdekMap

class CdekMapFragment : Fragment(), NamedFragmentCallback {

    companion object {

        const val CITY_FROM = "city_from"
        const val CITY_TO = "city_to"
        const val COUNTRY = "country"
    }

    /**
     * Each value is read from the arguments on every access and becomes an empty string when the
     * arguments or the key are missing, so callers must put CITY_FROM, CITY_TO and COUNTRY in the
     * bundle before the view is created.
     */
    private val cityTo: String get() = arguments?.getString(CITY_TO) ?: ""
    private val cityFrom: String get() = arguments?.getString(CITY_FROM) ?: ""
    private val country: String get() = arguments?.getString(COUNTRY) ?: ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cdek_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapWebView = view.findViewById<CdekMap>(R.id.webview)
        val progressPanel = view.findViewById<View>(R.id.progress_panel)
        // The panel is shown before any loading callback fires, so the map is covered from the
        // start until the finished callback hides it.
        progressPanel.visibility = View.VISIBLE

        // Only city and address are copied from the chosen point; other AddressPoint fields keep
        // their defaults. Subscribers receive the point before the screen is popped.
        mapWebView?.setLocationSelected { deliveryPoint ->

            RxBus.publish("delivery_address_selected", AddressPoint().apply {
                cityName = deliveryPoint.city
                address = deliveryPoint.address
            })

            (activity as? MainActivity)?.onBackPressed()
        }

        mapWebView?.setOnMapLoadingStarted { progressPanel.visibility = View.VISIBLE }
        mapWebView?.setOnMapLoadingFinished { progressPanel.visibility = View.GONE }
        val from: String = cityFrom
        val to: String = cityTo
        val c: String = country
        // The loading callbacks are registered before the build starts, so this build's start and
        // finish events reach the progress panel.
        mapWebView.buildMap(from, to, c)
    }

    override fun onDestroyView() {
        // Runs before super so the view is still reachable when the Android interface is detached.
        view?.findViewById<CdekMap>(R.id.webview)?.removeJavascriptInterface("Android")
        super.onDestroyView()
    }

    override fun notifyBackPressed() {
        // do nothing
    }

    /**
     * The same fixed name serves display and analytics, whatever the context.
     */
    override fun getFragmentName(context: Context?): String {
        return "CDEK"
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return "CDEK"
    }

    /**
     * Returns false for the toolbar shadow, for unfinished actions and for root screen.
     */
    override fun canShowToolbarShadow(): Boolean {
        return false
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun isRootScreen(): Boolean {
        return false
    }
}
