/*
 * Sends the create-delivery-template call. invoke adds the template data and, only when flexible
 * is true, a flag, then turns the Bundle into a parameter string and observes the reply without a
 * fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shop.edit.delivery.model.CreateTemplateResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class CreateDeliveryTemplateRequest(
    private val data: String,
    private val flexible: Boolean
) : (Bundle) -> Observable<Response<CreateTemplateResponse>> {

    override fun invoke(map: Bundle): Observable<Response<CreateTemplateResponse>> {
        map.put("data", data)

        // When flexible is false, no flexible key is added at all, rather than a flexible key set
        // to 0.
        if (flexible) {
            map.put("flexible", 1)
        }

        val url = getNewMainUrl() + "settings/createDeliveryTemplate"
        val params = map.getAsString()
        return CreateDeliveryTemplateListener(null).observe(url, params, 0L, false)
    }

}
