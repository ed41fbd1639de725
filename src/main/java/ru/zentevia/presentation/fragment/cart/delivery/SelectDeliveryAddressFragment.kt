package ru.zentevia.presentation.fragment.cart.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.common.model.map.AddressPoint

/**
 * Pick-up point choice opened by the cart steps (NewAddressFragment, RecipientGiftFragment): a map
 * page and a list page (SelectDeliveryAddressAdapter). The point picked on either page goes out on
 * the bus under "delivery_address_selected", as CdekMapFragment does, and the screen closes.
 */
class SelectDeliveryAddressFragment : Fragment(), NamedFragmentCallback {

    var cityId: String = "-1"
    var deliveryId: Int = -1
    /** Why the point is picked ("connection" when a delivery service is being connected); set by the callers. */
    var requestAction: String = ""
    var items: ArrayList<EntityCartWork>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val mapFragment = YandexMapsFragment().also {
            it.cityId = cityId
            it.deliveryId = deliveryId
        }
        val pager = ViewPager(context).apply {
            id = View.generateViewId()
            adapter = SelectDeliveryAddressAdapter(mapFragment, DeliveryAddressListFragment(), childFragmentManager)
        }
        val tabs = TabLayout(context).apply { setupWithViewPager(pager) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /**
     * Called by the map and list pages with the chosen point. The cart steps listen for the cart's
     * own AddressPoint, so the point is copied into one.
     */
    fun onPointSelected(point: AddressPoint) {
        RxBus.publish("delivery_address_selected", ru.zentevia.presentation.fragment.cart.delivery.map.AddressPoint().apply {
            delivery = point.delivery
            pointCode = point.pointCode
            pointName = point.pointName
            label = point.label
            shedule = point.shedule
            description = point.description
            address = point.address
            cityCode = point.cityCode
            cityName = point.cityName
            settlementName = point.settlementName
            regionName = point.regionName
            countryName = point.countryName
            gps = point.gps
            zip = point.zip
            isActive = point.isActive()
        })
        (activity as? MainActivity)?.onBackPressed()
    }

    /** Called by the map page with the loaded points; the list page shows the same points. */
    fun onPointListLoaded(points: List<AddressPoint>, message: String) {
        RxBus.publish(DeliveryAddressListFragment.updateAction, points)
    }

    override fun getFragmentName(context: Context?): String =
        context?.getString(R.string.point_of_delivery) ?: ""

    override fun getAnalyticFragmentName(context: Context): String = getFragmentName(context)
}
