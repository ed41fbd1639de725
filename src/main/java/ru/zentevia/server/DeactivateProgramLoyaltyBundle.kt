/*
 * Calls SafePurchase/deactivateProgramLoyalty: a stateless singleton that adds nothing to the
 * Bundle, so the request carries only what the caller already put there, and returns observe's
 * Observable of ActivateSavePurchaseResponse.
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

internal object DeactivateProgramLoyaltyBundle: (Bundle) -> Observable<Response<ActivateSavePurchaseResponse>> {
    override fun invoke(bundle: Bundle): Observable<Response<ActivateSavePurchaseResponse>> {
        // The listener is built without a fragment.
        return object : OnServerApiResponseListener<ActivateSavePurchaseResponse>() {}.observe(newMainUrl + "SafePurchase/deactivateProgramLoyalty",
            bundle.asString,
            0L,
            false)
    }
}
