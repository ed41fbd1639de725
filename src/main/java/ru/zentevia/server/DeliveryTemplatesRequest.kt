/*
 * Singleton request for the list of delivery-by-agreement templates. Each invoke creates a new
 * DeliveryTemplatesResponseListener with no Fragment and sends the caller's Bundle, with no keys
 * added, to the settings/getDeliveryTemplates path through observe.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model.DeliveryByAgreementTemplatedResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object DeliveryTemplatesRequest : (Bundle) -> Observable<Response<DeliveryByAgreementTemplatedResponse>> {

    override fun invoke(requestBody: Bundle): Observable<Response<DeliveryByAgreementTemplatedResponse>> {
        val responseListener = DeliveryTemplatesResponseListener(null, null)

        return responseListener.observe(getNewMainUrl() + "settings/getDeliveryTemplates",
            requestBody.getAsString(),
            0L,
            false
        )
    }
}
