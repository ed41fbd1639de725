/*
 * Sends the chosen delivery geography and the delivery methods to enable to the
 * settings/setDeliveryGeo endpoint. The class is itself a function: invoke writes its constructor
 * values into the caller's Bundle, turns that whole Bundle into a query string, and returns the
 * response stream from the listener's observe extension.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shop.edit.delivery.model.SetDeliveryGeoResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class DeliveryGeoRequest(private val deliveryGeo: Int, private val deliveryMethods: Array<Int>) : (Bundle) -> Observable<Response<SetDeliveryGeoResponse>> {

    override fun invoke(args: Bundle): Observable<Response<SetDeliveryGeoResponse>> {

        // Because args is the caller's Bundle, any keys already in it are sent along with these.
        args.put("delivery_geo", deliveryGeo)
        // Every passed delivery method is sent as an enabled indexed entry
        deliveryMethods.forEachIndexed { i, method ->
            args.put("delivery_methods[$i][enabled]", true)
            // For methods [5, 9] this adds delivery_methods[0][delivery_id]=5 and
            // delivery_methods[1][delivery_id]=9; an empty array sends delivery_geo alone.
            args.put("delivery_methods[$i][delivery_id]", method)
        }

        // A new anonymous listener is built on each invoke, and no fragment is given to it.
        val listener = object : OnServerApiResponseListener<SetDeliveryGeoResponse>() {}
        val url = getNewMainUrl() + "settings/setDeliveryGeo"
        val query = args.getAsString()
        return listener.observe(url, query, 0L, false)
    }
}
