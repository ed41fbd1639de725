/*
 * Hosts a RussianPostMap web view that loads the Russian Post picker page and reports the chosen
 * point. Instances are built through newInstance, which sets the argument bundle and the owning
 * MainActivity. A progress panel stays visible until the map reports that loading has finished. On
 * selection it publishes an AddressPoint on RxBus under "delivery_address_selected" and goes back
 * through MainActivity. The JavaScript interface named Android is removed when the view is
 * destroyed.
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
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.utils.NetworkUtils
import ru.zentevia.presentation.fragment.cart.delivery.map.AddressPoint
import ru.zentevia.presentation.fragment.cart.delivery.map.RussianPostMap

class RussianPostMapFragment : Fragment(),
    NamedFragmentCallback {

    companion object {
        const val CITY_FROM = "city_from"
        const val CITY_TO = "city_to"
        const val COUNTRY = "country"

        /**
         * The bundle defaults to an empty one, and owner is set only here, never from arguments.
         */
        fun newInstance(context: MainActivity?, bundle: Bundle = Bundle()) =
            RussianPostMapFragment().apply {
                this.arguments = bundle
                this.owner = context
            }
    }

    private var owner: MainActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_russian_post_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapWebView = view.findViewById<RussianPostMap>(R.id.webview)
        val progressPanel = view.findViewById<View>(R.id.progress_panel)
        progressPanel.visibility = View.VISIBLE
        // Each non-null field of the chosen point overwrites the matching AddressPoint field, and
        // a null one leaves that field at its default. For example, if cityTo and indexTo are set
        // but addressTo is null, cityName and zip are filled and address keeps its default.
        mapWebView?.setLocationSelected { deliveryPoint ->

            RxBus.publish("delivery_address_selected", AddressPoint().apply {
                deliveryPoint.cityTo?.let { this.cityName = it }
                deliveryPoint.addressTo?.let { this.address = it }
                deliveryPoint.indexTo?.let { this.zip = it }
                deliveryPoint.regionTo?.let { this.regionName = it }
            })

            (activity as? MainActivity)?.onBackPressed()
        }
        mapWebView?.setOnMapLoadingStarted { progressPanel.visibility = View.VISIBLE }
        mapWebView?.setOnMapLoadingFinished { progressPanel.visibility = View.GONE }
        UserPersisted.getCityId()
        // The page URL is the configured root URL from NetworkUtils plus a fixed path, so the
        // picker follows whichever server root the app uses.
        mapWebView.loadUrl("${NetworkUtils.getRootUrl()}/cart/russianPostForMobile")
    }

    override fun onDestroyView() {
        // Runs before super so the view is still reachable when the Android interface is detached.
        view?.findViewById<RussianPostMap>(R.id.webview)?.removeJavascriptInterface("Android")
        super.onDestroyView()
    }

    override fun notifyBackPressed() {
        // do nothing
    }

    /**
     * The display name is the Russian service title, while analytics gets a fixed Latin
     * identifier.
     */
    override fun getFragmentName(context: Context?): String {
        return "Почта России"
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return "RussianPostMap"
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
