package ru.zentevia.presentation.fragment.cart.delivery.map

import android.content.Context
import android.util.AttributeSet
import ru.zentevia.utils.NetworkUtils
import java.net.URLEncoder

/** The CDEK pickup-point page ([PointPickerMap]), loaded by buildMap from the server. */
class CdekMap @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PointPickerMap<DeliveryPoint>(context, attrs, DeliveryPoint::class.java) {

    /** Loads the server's CDEK widget page for the two cities and the country. */
    fun buildMap(cityFrom: String, cityTo: String, country: String) {
        val enc = { value: String -> URLEncoder.encode(value, "UTF-8") }
        loadUrl("${NetworkUtils.getRootUrl()}/cart/cdekForMobile?city_from=${enc(cityFrom)}&city_to=${enc(cityTo)}&country=${enc(country)}")
    }
}
