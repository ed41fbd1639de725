/*
 * Builds a customer check request. invoke writes the payment variant, service and customer ids
 * into the caller's bundle, serializes it and observes payment/checkCustomerRbk/ under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.clubcard.payments.CheckCustomerRbkResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class CheckCustomerRbkRequest(private val paymentVariantId: Int,
                              private val serviceId: Int,
                              private val cId: String) : (Bundle) -> Observable<Response<CheckCustomerRbkResponse>> {
    /**
     * run makes the bundle the receiver, so each put targets it, and the listener expression at
     * the end is the observable returned.
     */
    override fun invoke(bundle: Bundle): Observable<Response<CheckCustomerRbkResponse>> = bundle.run {
        put("payment_variant_id", paymentVariantId)
        put("service_id", serviceId)
        // cId is sent under the key customer_id.
        put("customer_id", cId)
        object : OnServerApiResponseListener<CheckCustomerRbkResponse>() {}
                .observe(
                        "${newMainUrl}payment/checkCustomerRbk/",
                        bundle.asString, 0L, false)
    }
}
