/*
 * Builds an order request. invoke writes the user id, description, object id and quantity into the
 * caller's bundle, then serializes it and observes append/order under mainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.deals.order.EntityAddOrderData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class AppendOrderRequest(private val userId: Long,
                         private val description: String,
                         private val objectId: Long,
                         private val quantity: Int)
    : Function1<Bundle, Observable<Response<EntityAddOrderData>>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityAddOrderData>> {
        // The fields go in before asString is read. The caller's bundle is changed in place and
        // keeps these keys afterwards.
        with(bundle) {
            put("muser_id", userId)
            put("description", description)
            put("object_id", objectId)
            put("quantity", quantity)
        }
        return object : OnServerApiResponseListener<EntityAddOrderData>() {}
                .observe("${mainUrl}append/order", bundle.asString, 0L, false)
    }
}
