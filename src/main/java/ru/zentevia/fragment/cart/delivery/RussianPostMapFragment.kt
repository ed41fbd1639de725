/*
 * Hosts a RussianPostMap web view that loads the server's Russian Post page, shows a progress
 * panel while the map loads, and turns a picked location into an AddressPoint. The selection
 * callback publishes that point on RxBus under NewAddressFragment.DELIVERY_ADDRESS_SELECTED and
 * only then goes back through the hosting MainActivity, so subscribers get the address before this
 * screen closes. The JavaScript interface named "Android" is removed on both view and fragment
 * teardown.
 */
package ru.zentevia.fragment.cart.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.cart.delivery.map.AddressPoint
import ru.zentevia.fragment.cart.delivery.map.RussianPostDeliveryData
import ru.zentevia.fragment.cart.delivery.map.RussianPostMap
import ru.zentevia.fragment.cart.second.NewAddressFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.persisted.User
import ru.zentevia.utils.NetworkUtils
import ru.zentevia.common.rxBus.RxBus

class RussianPostMapFragment : Fragment(), NamedFragmentCallback {

    private var owner: MainActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_russian_post_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = view.findViewById<RussianPostMap>(R.id.webview)
        val progressPanel = view.findViewById<View>(R.id.progress_panel)
        // Shown up front; only the map's loading-finished callback hides it again.
        progressPanel.visibility = View.VISIBLE

        // Each field is copied only when non-null, so missing ones keep AddressPoint's empty
        // defaults; a point with only cityTo "Tula" leaves address empty, and label then yields
        // "Tula, ".
        webView?.setLocationSelected { deliveryPoint: RussianPostDeliveryData ->
            RxBus.publish(NewAddressFragment.DELIVERY_ADDRESS_SELECTED, AddressPoint().apply {
                deliveryPoint.cityTo?.let { this.cityName = it }
                deliveryPoint.addressTo?.let { this.address = it }
                deliveryPoint.indexTo?.let { this.zip = it }
                deliveryPoint.regionTo?.let { this.regionName = it }
            })
            (activity as? MainActivity)?.onBackPressed()
        }

        webView?.setOnMapLoadingStarted {
            progressPanel.visibility = View.VISIBLE
        }

        webView?.setOnMapLoadingFinished {
            progressPanel.visibility = View.GONE
        }

        // The city id is read but not used; the URL is always the root URL plus
        // /cart/russianPostForMobile.
        User.getCityId().let { _ ->
            webView.loadUrl(NetworkUtils.getRootUrl() + "/cart/russianPostForMobile")
        }
    }

    override fun onDestroyView() {
        // Removes the bridge while the view still exists, so the page can no longer call into the
        // app after teardown.
        view?.findViewById<RussianPostMap>(R.id.webview)?.removeJavascriptInterface("Android")
        super.onDestroyView()
    }

    override fun onDestroy() {
        // getView() is null after onDestroyView, so this only has an effect if the view still
        // exists when the fragment is destroyed.
        view?.findViewById<RussianPostMap>(R.id.webview)?.removeJavascriptInterface("Android")
        super.onDestroy()
    }

    override fun getFragmentName(context: Context?): String {
        return "Почта России"
    }

    override fun getAnalyticFragmentName(context: Context?): String {
        return "RussianPostMap"
    }

    /**
     * These overrides give fixed answers: no toolbar shadow, no pending actions, not a root
     * screen, and no extra back handling.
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

    override fun notifyBackPressed() {
    }

    companion object {
        const val COUNTRY = "country"
        const val CITY_FROM = "city_from"
        const val CITY_TO = "city_to"

        /**
         * owner is a plain field, so unlike arguments it is not kept when the system recreates the
         * fragment.
         */
        fun newInstance(context: MainActivity?, bundle: Bundle = Bundle()) = RussianPostMapFragment().apply {
            arguments = bundle
            owner = context
        }
    }
}
