/*
 * Saves the shop's preferred payment methods through settings/setPreferredPaymentMethods. invoke
 * filters the variants, serializes the result to JSON under one key of the caller's Bundle, builds
 * the query from the Bundle and returns the observe stream. The text-based request posts to the
 * same endpoint.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.PaymentVariant
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.SavePaymentByAgreementResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.ext.toJson

internal class PreferredPaymentMethodsRequest(
    private val paymentMethods: List<PaymentVariant>
) : (Bundle) -> Observable<Response<SavePaymentByAgreementResponse>> {

    override fun invoke(args: Bundle): Observable<Response<SavePaymentByAgreementResponse>> {

        // With three variants of which only one is checked, the JSON holds one entry; unchecked
        // variants are never sent.
        args.put("paymentMethods", paymentMethods.filter { it.isChecked }.toJson())

        val listener = object : OnServerApiResponseListener<SavePaymentByAgreementResponse>() {}
        val url = getNewMainUrl() + "settings/setPreferredPaymentMethods"
        val query = args.getAsString()

        return listener.observe(url, query, 0L, false)
    }
}
