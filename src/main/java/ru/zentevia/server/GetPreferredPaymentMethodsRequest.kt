/*
 * Returns a function that sends the given Bundle, serialized with asString and left unchanged, to
 * settings/getPreferredPaymentMethods and yields an Observable of the payment variants response;
 * no fragment is handed to the anonymous listener.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.PaymentVariantsResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

@Suppress("FunctionName")
internal fun getPreferredPaymentMethodsRequest(): (Bundle) -> Observable<Response<PaymentVariantsResponse>> = label@{ extras ->
    return@label object : OnServerApiResponseListener<PaymentVariantsResponse>() {}.observe(newMainUrl + "settings/getPreferredPaymentMethods", extras.asString, 0L, false)
}
