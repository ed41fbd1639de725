/*
 * Fetches the payment status for a bill. invoke adds the bill value to the supplied Bundle and
 * serializes it with asString. It sends the result through observe to deals/getPaymentStatus/ and
 * returns an Observable typed as EntityCheckWalletOnePurchaseStatusData.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.payments.EntityCheckWalletOnePurchaseStatusData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class LmServiceApiCheckWalletOnePurchaseStatusLambda(val bill: String) : (Bundle) -> Observable<Response<EntityCheckWalletOnePurchaseStatusData>> {
    override fun invoke(params: Bundle): Observable<Response<EntityCheckWalletOnePurchaseStatusData>> {
        return params.apply {
            // The same Bundle object is modified here, so a caller that reuses it for another
            // request still carries this bill key.
            put("bill", bill)
        }.run {
            object : OnServerApiResponseListener<EntityCheckWalletOnePurchaseStatusData>() {}.observe(newMainUrl + "deals/getPaymentStatus/",
                this.asString,
                0L,
                false)
        }
    }
}
