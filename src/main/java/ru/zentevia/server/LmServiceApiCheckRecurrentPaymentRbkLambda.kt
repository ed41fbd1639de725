/*
 * Checks a recurrent payment by invoice. invoke adds invoice_id to the supplied Bundle, serializes
 * the whole Bundle with asString and passes it through observe to
 * payment/checkRecurrentPaymentRbk/ under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.clubcard.payments.CheckRecurrentPaymentRBKResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class LmServiceApiCheckRecurrentPaymentRbkLambda(val invoiceId: String) : (Bundle) -> Observable<Response<CheckRecurrentPaymentRBKResponse>> {
    override fun invoke(params: Bundle): Observable<Response<CheckRecurrentPaymentRBKResponse>> {
        return params.apply {
            put("invoice_id", invoiceId)
        }.run {
            // No fragment is given to this listener, unlike in the promocode and bank card binding
            // calls.
            object : OnServerApiResponseListener<CheckRecurrentPaymentRBKResponse>() {}.observe(newMainUrl + "payment/checkRecurrentPaymentRbk/",
                this.asString,
                0L,
                false)
        }
    }
}
