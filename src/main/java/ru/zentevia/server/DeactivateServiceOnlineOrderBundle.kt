/*
 * Calls SafePurchase/deactivateServiceOnlineOrder: a stateless singleton that adds no fields of
 * its own, so the request is just the caller's Bundle as a string, and returns observe's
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

internal object DeactivateServiceOnlineOrderBundle : (Bundle) -> Observable<Response<ActivateSavePurchaseResponse>> {
    override fun invoke(bundle: Bundle): Observable<Response<ActivateSavePurchaseResponse>> {
        // The response type is shared with the other SafePurchase deactivation calls.
        return object : OnServerApiResponseListener<ActivateSavePurchaseResponse>() {}.observe(newMainUrl + "SafePurchase/deactivateServiceOnlineOrder",
            bundle.asString,
            0L,
            false
        )
    }
}
