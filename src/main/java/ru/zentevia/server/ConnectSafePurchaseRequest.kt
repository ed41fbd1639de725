/*
 * Sends the connect-safe-purchase call. invoke adds the payment method id to the caller's entries,
 * turns the Bundle into a parameter string and observes the reply through a listener without a
 * fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateSavePurchaseResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class ConnectSafePurchaseRequest(
    private val paymentMethodId: Int
) : (Bundle) -> Observable<Response<ActivateSavePurchaseResponse>> {

    override fun invoke(map: Bundle): Observable<Response<ActivateSavePurchaseResponse>> {
        // The value held in paymentMethodId is sent under the key payment_id.
        map.put("payment_id", paymentMethodId)
        val url = getNewMainUrl() + "SafePurchase/connectSafePurchase"
        val params = map.getAsString()
        return ConnectSafePurchaseListener(null).observe(url, params, 0L, false)
    }

}
