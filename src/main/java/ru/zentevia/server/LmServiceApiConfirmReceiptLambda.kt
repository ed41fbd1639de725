/*
 * Confirms receipt of a purchase. invoke stores purchaseId under the puid key in the caller's
 * Bundle, then sends the serialized Bundle through observe to purchase/confirmReceipt.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class LmServiceApiConfirmReceiptLambda(val purchaseId: String): (Bundle) -> Observable<Response<BooleanResponse>> {
    override fun invoke(params: Bundle): Observable<Response<BooleanResponse>> {
        return params.apply {
            put("puid", purchaseId)
        }.run {
            // The listener gets no fragment here, and the result is typed as BooleanResponse.
            object : OnServerApiResponseListener<BooleanResponse>() {}.observe(newMainUrl + "purchase/confirmReceipt",
                this.asString,
                0L,
                false
            )
        }
    }
}
