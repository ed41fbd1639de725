/*
 * Builds a delivery-city lookup whose endpoint path the caller supplies. The given Bundle is sent
 * unchanged as arguments, and the reply is parsed as secure-delivery city data by a listener with
 * no fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.autocomplete.cities.EntitySecureDeliveryAutoCompleteCityData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal class FindDeliveryCitiesRequest(
    private val requestUrl: String,
) : (Bundle) -> Observable<Response<EntitySecureDeliveryAutoCompleteCityData>> {

    override fun invoke(bundle: Bundle): Observable<Response<EntitySecureDeliveryAutoCompleteCityData>> {
        // requestUrl is appended to newMainUrl as it stands, so it has to be a relative path under
        // that base.
        val url = newMainUrl + requestUrl
        val args = bundle.asString
        return object : OnServerApiResponseListener<EntitySecureDeliveryAutoCompleteCityData>() {}
            .observe(
                url,
                args,
                0L,
                false
            )
    }
}
