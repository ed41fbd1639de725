/*
 * A stateless singleton that posts the caller's Bundle to the loyalty-program endpoint and
 * observes the reply with no fragment attached.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.SavePaymentByAgreementResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

internal object ConnectProgramLoyaltyRequest
    : (Bundle) -> Observable<Response<SavePaymentByAgreementResponse>> {

    override fun invoke(map: Bundle): Observable<Response<SavePaymentByAgreementResponse>> {
        val url = getNewMainUrl() + "settings/connectProgramLoyalty"
        // No keys are added here, so the caller must put every parameter the endpoint needs into
        // the Bundle.
        val params = map.getAsString()
        return ConnectProgramLoyaltyListener(null).observe(url, params, 0L, false)
    }

}
