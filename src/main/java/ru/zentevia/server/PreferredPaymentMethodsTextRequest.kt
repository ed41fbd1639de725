/*
 * Posts to the same settings/setPreferredPaymentMethods endpoint as the list-based request, but
 * the paymentMethods value is a ready-made string that is added to the caller's Bundle unchanged.
 * The result is read as SetPaymentMethodsResponse instead of SavePaymentByAgreementResponse.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shop.edit.delivery.model.SetPaymentMethodsResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class PreferredPaymentMethodsTextRequest(
    private val paymentMethods: String
) : (Bundle) -> Observable<Response<SetPaymentMethodsResponse>> {

    override fun invoke(args: Bundle): Observable<Response<SetPaymentMethodsResponse>> {

        // No filtering or JSON conversion happens here, so the caller must supply the final value.
        args.put("paymentMethods", paymentMethods)

        val listener = object : OnServerApiResponseListener<SetPaymentMethodsResponse>() {}
        val url = getNewMainUrl() + "settings/setPreferredPaymentMethods"
        val query = args.getAsString()

        return listener.observe(url, query, 0L, false)
    }
}
