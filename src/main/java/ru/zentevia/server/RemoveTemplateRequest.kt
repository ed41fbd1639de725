/*
 * Deletes a delivery-by-agreement template. invoke puts the template id into the caller's bundle,
 * turns the bundle into a string and hands it to observe with the settings/removeDeliveryTemplate
 * path under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.model.RemoveTemplateResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class RemoveTemplateRequest(
    private val templateId: Long,
) : (Bundle) -> Observable<Response<RemoveTemplateResponse>> {
    override fun invoke(metaParams: Bundle): Observable<Response<RemoveTemplateResponse>> {
        // The key is the camelCase templateId, unlike the snake_case keys of the other requests
        // here; it is the exact name sent, so its spelling must stay as it is.
        metaParams.put("templateId", templateId)

        return object : OnServerApiResponseListener<RemoveTemplateResponse>() {}.observe(newMainUrl + "settings/removeDeliveryTemplate",
            metaParams.asString,
            0L,
            false
        )
    }
}
