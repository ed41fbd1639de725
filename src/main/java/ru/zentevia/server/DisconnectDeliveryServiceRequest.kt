/*
 * Builds the request that disconnects a delivery service by its id. Invoking it writes the id into
 * the caller's Bundle, serialises the Bundle and observes the switch response from the
 * secure-delivery endpoint.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.securedelivery.model.SwitchDeliveryServiceResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class DisconnectDeliveryServiceRequest(
    private val deliveryId: Int,
) : (Bundle) -> Observable<Response<SwitchDeliveryServiceResponse>>{

    override fun invoke(bundle: Bundle): Observable<Response<SwitchDeliveryServiceResponse>> {
        bundle.put("delivery_id", deliveryId)
        val url = newMainUrl + "SafePurchase/disconnectDeliveryService"
        val args = bundle.asString
        // The listener is created with no fragment, unlike the fragment-bound requests alongside
        // it.
        return object : OnServerApiResponseListener<SwitchDeliveryServiceResponse>() {}
            .observe(
                url,
                args,
                0L,
                false,
            )
    }
}
