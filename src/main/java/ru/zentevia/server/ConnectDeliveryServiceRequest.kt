/*
 * Sends the connect-delivery-service call. invoke picks which fields to add based on the delivery
 * id, turns the Bundle into a parameter string and observes the reply through a listener with no
 * fragment. The constructor holds every possible field, but each call uses only some of them: for
 * ids 1, 2 and 4, price and priceTpl are ignored; for any other id, cityCode and pointCode are
 * ignored.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.securedelivery.model.SwitchDeliveryServiceResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class ConnectDeliveryServiceRequest(
    private val deliveryId: Int,
    private val cityCode: String,
    private val pointCode: String,
    private val priceTpl: Boolean,
    private val price: String
) : (Bundle) -> Observable<Response<SwitchDeliveryServiceResponse>> {

    override fun invoke(map: Bundle): Observable<Response<SwitchDeliveryServiceResponse>> {
        map.put("delivery_id", deliveryId)
        // Services 1, 2 and 4 are bound to a city; 4 additionally needs a pickup point
        if (deliveryId == 1 || deliveryId == 2 || deliveryId == 4) {
            map.put("city_code", cityCode)
            if (deliveryId == 4) {
                map.put("data_point", pointCode)
            }
        } else {
            // For ids outside 1, 2 and 4 a price is sent instead. With priceTpl set, price_tpl is
            // 1 and price is forced to 0, whatever the price argument holds; otherwise price is
            // sent as given. For example, id 3 with priceTpl false sends delivery_id 3 plus that
            // price.
            if (priceTpl) {
                map.put("price_tpl", "1")
                map.put("price", "0")
            } else {
                map.put("price", price)
            }
        }
        val url = getNewMainUrl() + "SafePurchase/connectDeliveryService"
        val params = map.getAsString()
        return ConnectDeliveryServiceListener(null).observe(url, params, 0L, false)
    }

}
