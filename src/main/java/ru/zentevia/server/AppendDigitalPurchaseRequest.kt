/*
 * Builds a digital purchase request. invoke fills the caller's bundle with the buyer's contacts,
 * one item, its price and fixed payment fields. It then serializes the bundle and passes it to
 * observe for the append/blitzpurchase endpoint under mainUrl. The result is the observable of the
 * parsed response.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.payments.EntityAppendBlitzPurchaseData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class AppendDigitalPurchaseRequest(private val phone: String,
                                            private val email: String,
                                            private val objectId: Long,
                                            private val price: Float,
                                            private val timeShow: Long)
    : Function1<Bundle, Observable<Response<EntityAppendBlitzPurchaseData>>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityAppendBlitzPurchaseData>> {
        with(bundle) {
            put("phone", phone)
            put("email", email)
            // The item id is part of the key, so objectId 42 gives the key items[42] with quantity
            // 1; each request sends exactly one item.
            put("items[$objectId]", 1)
            put("total_item_price_orig", price)
            put(
                "paymethod_id",
                101
            )
            put("time_show", timeShow)
            put("processing_time", 0)
        }
        return object : OnServerApiResponseListener<EntityAppendBlitzPurchaseData>() {}
                .observe("${mainUrl}append/blitzpurchase", bundle.asString, 0L, false)
    }
}
