/*
 * Shows a CdekMap web view for picking a delivery point, using the cities and country passed in
 * the arguments, and reports the choice over RxBus. onViewCreated sets the selection and loading
 * callbacks and then calls buildMap. A selected point is published as an AddressPoint under
 * NewAddressFragment.DELIVERY_ADDRESS_SELECTED, and then the screen navigates back. The progress
 * panel stays visible until the map reports that loading has finished.
 */
package ru.zentevia.fragment.cart.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.cart.delivery.map.AddressPoint
import ru.zentevia.fragment.cart.delivery.map.CdekMap
import ru.zentevia.fragment.cart.delivery.map.DeliveryPoint
import ru.zentevia.fragment.cart.second.NewAddressFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.common.rxBus.RxBus

class CdekMapFragment : Fragment(), NamedFragmentCallback {

    /**
     * A missing arguments bundle or key gives an empty string, so buildMap always receives
     * non-null values; the same holds for the two getters below.
     */
    private fun getCityTo(): String = arguments?.getString(CITY_TO) ?: ""

    private fun getCityFrom(): String = arguments?.getString(CITY_FROM) ?: ""

    private fun getCountry(): String = arguments?.getString(COUNTRY) ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cdek_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<CdekMap>(R.id.webview)
        val progressPanel = view.findViewById<View>(R.id.progress_panel)
        // Shown before buildMap so the panel covers the map until the loading-finished callback
        // hides it.
        progressPanel.isVisible = true

        // Only city and address are copied from the DeliveryPoint. The point is published before
        // onBackPressed runs, so listeners get it while this fragment is still attached.
        webView?.setLocationSelected { deliveryPoint: DeliveryPoint ->
            RxBus.publish(NewAddressFragment.DELIVERY_ADDRESS_SELECTED, AddressPoint().apply {
                cityName = deliveryPoint.city
                address = deliveryPoint.address
            })
            (activity as? MainActivity)?.onBackPressed()
        }

        webView?.setOnMapLoadingStarted {
            progressPanel.isVisible = true
        }
        webView?.setOnMapLoadingFinished {
            progressPanel.isVisible = false
        }

        // Called after every callback is set, so events raised while the map builds find their
        // handlers in place.
        webView.buildMap(getCityFrom(), getCityTo(), getCountry())
    }

    override fun onDestroyView() {
        // Detaches the JavaScript interface registered under the name "Android" when the view goes
        // away.
        view?.findViewById<CdekMap>(R.id.webview)?.removeJavascriptInterface("Android")
        super.onDestroyView()
    }

    override fun onDestroy() {
        view?.findViewById<CdekMap>(R.id.webview)?.removeJavascriptInterface("Android")
        super.onDestroy()
    }

    override fun canShowToolbarShadow(): Boolean = false

    override fun getAnalyticFragmentName(context: Context?): String = "CDEK"

    override fun getFragmentName(context: Context?): String = "CDEK"

    override fun hasNotEndedActions(): Boolean = false

    override fun isRootScreen(): Boolean = false

    override fun notifyBackPressed() {
    }

    /**
     * Argument keys read by the getters above; callers put the city and country strings under
     * these names.
     */
    companion object {
        const val CITY_FROM = "city_from"
        const val CITY_TO = "city_to"
        const val COUNTRY = "country"
    }
}
