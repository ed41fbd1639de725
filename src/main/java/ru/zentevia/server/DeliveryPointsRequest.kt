/*
 * Builds the delivery-points request for one delivery service. The constructor holds the filter
 * values, and invoke copies only those that are set into the caller's Bundle before sending it to
 * the cart/getDeliveryPointsOfDeliveryService/ path. Keys that are left out are simply absent from
 * the serialized body.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.cart.delivery.EntityDeliveryPoints
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

class DeliveryPointsRequest(
    private val cityId: String,
    private val searchText: String,
    private val deliveryId: Int,
    private val requestAction: String,
    private val itemsId: String
) : (Bundle) -> Observable<Response<EntityDeliveryPoints>> {

    override fun invoke(requestBody: Bundle): Observable<Response<EntityDeliveryPoints>> {
        val responseListener = DeliveryPointsResponseListener(null, null)
        // "-1" and -1 mean "not set" and are left out of the request
        cityId.let {
            if (it == "-1") {
                return@let
            }
            requestBody.put("city_id", it)
        }
        searchText.let {
            // Blank or whitespace-only text is skipped, but non-blank text is sent untrimmed, so "
            // abc " goes out as city_name with its spaces.
            if (it.trim().isEmpty()) return@let
            requestBody.put("city_name", it)
        }
        // Only exactly -1 is dropped; 0 or any other negative value is still sent as delivery_id.
        deliveryId.let {
            if (it == -1) return@let
            requestBody.put("delivery_id", it)
        }
        // requestAction and itemsId have no -1 sentinel; they are left out only when empty.
        requestAction.let {
            if (it.isNotEmpty()) {
                requestBody.put("request_action", it)
            }
        }
        itemsId.let {
            if (it.isNotEmpty()) {
                requestBody.put("items_id", it)
            }
        }

        val url = getNewMainUrl() + "cart/getDeliveryPointsOfDeliveryService/"
        return responseListener.observe(url,
            requestBody.getAsString(),
            0L,
            false
        )
    }
}
