/*
 * Requests a payment return for one purchase. The purchase id is put into the caller's bundle,
 * which is then turned into a string and sent through observe to payment/returnPayment under
 * newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.deals.sales.ReturnPaymentResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class ReturnPaymentRequest(
    private val purchaseId: String
) : (Bundle) -> Observable<Response<ReturnPaymentResponse>> {
    override fun invoke(metaParams: Bundle): Observable<Response<ReturnPaymentResponse>> {
        // The purchase id travels under the short key puid, as a String rather than a number.
        metaParams.put("puid", purchaseId)

        return object : OnServerApiResponseListener<ReturnPaymentResponse>() {}.observe(newMainUrl + "payment/returnPayment",
            metaParams.asString,
            0L,
            false
        )
    }
}
