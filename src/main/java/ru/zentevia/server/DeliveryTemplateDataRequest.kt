/*
 * Loads the data for a delivery-by-agreement template, either an existing template or the blank
 * data for a new one. The endpoint is chosen from the id held by the constructor.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

class DeliveryTemplateDataRequest(private  val id: Long) : (Bundle) -> Observable<Response<DeliveryByAgreementResponse>> {

    override fun invoke(requestBody: Bundle): Observable<Response<DeliveryByAgreementResponse>> {
        val responseListener = DeliveryTemplateDataResponseListener(null, null)

        // Any id above 0 fetches that template and is sent as templateId; 0 or a negative id such
        // as -1 asks for new-template data, and no id is sent.
        val method = if (id > 0L){
            requestBody.put("templateId", id)
            "settings/getDeliveryTemplateData"
        }else{
            "settings/getDataForNewDeliveryTemplate"
        }

        return responseListener.observe(getNewMainUrl() + method,
            requestBody.getAsString(),
            0L,
            false
        )
    }
}
