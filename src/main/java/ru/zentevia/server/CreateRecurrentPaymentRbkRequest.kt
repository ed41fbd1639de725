/*
 * Sends the create-recurrent-payment call. invoke adds the payment variant id, the service id and
 * the customer id to the caller's entries, turns the Bundle into a parameter string and observes
 * the reply without a fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.clubcard.payments.CreateRecurrentPaymentRBKResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class CreateRecurrentPaymentRbkRequest(
    private val paymentVariantId: Long,
    private val serviceId: Long,
    private val customerId: String
) : (Bundle) -> Observable<Response<CreateRecurrentPaymentRBKResponse>> {

    override fun invoke(map: Bundle): Observable<Response<CreateRecurrentPaymentRBKResponse>> {
        // All three keys are added on every call, because none of the constructor values is
        // nullable; the two ids are Long, while customerId is a String.
        map.put("payment_variant_id", paymentVariantId)
        map.put("service_id", serviceId)
        map.put("customer_id", customerId)
        
        val url = getNewMainUrl() + "payment/createRecurrentPaymentRbk/"
        val params = map.getAsString()
        return CreateRecurrentPaymentRbkListener(null).observe(url, params, 0L, false)
    }

}
