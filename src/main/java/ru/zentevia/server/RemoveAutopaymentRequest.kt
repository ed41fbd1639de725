/*
 * Asks the server to remove a recurring payment. The singleton adds no parameters of its own, so
 * whatever identifies the payment must already be in the bundle the caller passes. That bundle is
 * turned into a string and sent to payment/removeRecurrentPayment under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.clubcard.payments.RemoveAutoPaymentResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object RemoveAutopaymentRequest : (Bundle) -> Observable<Response<RemoveAutoPaymentResponse>> {
    override fun invoke(metaParams: Bundle): Observable<Response<RemoveAutoPaymentResponse>> {
        return object : OnServerApiResponseListener<RemoveAutoPaymentResponse>() {}.observe(newMainUrl + "payment/removeRecurrentPayment",
            metaParams.asString,
            0L,
            false
        )
    }
}
