/*
 * Request that updates a delivery template. Invoking it stores id under templateId and the data
 * string under data in the bundle, then posts the bundle string to
 * settings/updateDeliveryTemplate.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shop.edit.delivery.model.CreateTemplateResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class UpdateDeliveryTemplateRequest(private val id: Long, private val data: String)
    : (Bundle) -> Observable<Response<CreateTemplateResponse>> {

    override fun invoke(bundle: Bundle): Observable<Response<CreateTemplateResponse>> {
        bundle.put("templateId", id)
        bundle.put("data", data)

        // Both listener arguments are null, so no fragment or host is attached to this call.
        val listener = UpdateDeliveryTemplateListener(null, null)
        val url = newMainUrl + "settings/updateDeliveryTemplate"
        return listener.observe(url, bundle.asString, 0L, false)
    }
}
