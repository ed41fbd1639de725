/*
 * Calls SafePurchase/deactivateSafePurchase for one payment method: invoking it adds the id to the
 * given Bundle and returns observe's Observable of ActivateSavePurchaseResponse for the bundle's
 * string form.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.shopsettings.securedelivery.model.ActivateSavePurchaseResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class DeactivateSafePurchaseBundle(private val paymentMethodId: Int) : (Bundle) -> Observable<Response<ActivateSavePurchaseResponse>> {
    override fun invoke(bundle: Bundle): Observable<Response<ActivateSavePurchaseResponse>> {
        // The id is put before asString runs, so it is part of the serialized request, for example
        // 7 goes out as payment_id 7.
        bundle.put("payment_id", paymentMethodId)
        return object : OnServerApiResponseListener<ActivateSavePurchaseResponse>() {}.observe(newMainUrl + "SafePurchase/deactivateSafePurchase",
            bundle.asString,
            0L,
            false
        )
    }
}
