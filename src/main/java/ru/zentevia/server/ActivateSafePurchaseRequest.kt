/*
 * Puts the payment method id into the caller's bundle, serializes the bundle and sends it to
 * SafePurchase/activateSafePurchase through a listener that has no fragment.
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

internal class ActivateSafePurchaseRequest(private val paymentMethodId: Int) : Function1<Bundle, Observable<Response<ActivateSavePurchaseResponse>>> {

    override fun invoke(bundle: Bundle): Observable<Response<ActivateSavePurchaseResponse>> {
        // The field is called paymentMethodId, but the key sent to the server is payment_id, so a
        // rename on either side has to be matched on the other.
        bundle.put("payment_id", paymentMethodId)
        val url = getNewMainUrl() + "SafePurchase/activateSafePurchase"
        val params = bundle.getAsString()
        return ActivateSafePurchaseListener(null, null).observe(url, params, 0L, false)
    }
}
