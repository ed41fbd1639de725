/*
 * A stateless singleton that posts the caller's Bundle, with nothing added, to the create-customer
 * payment endpoint and observes the reply with no fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.clubcard.payments.CreateCustomerRbkResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

internal object CreateCustomerRbkRequest
    : (Bundle) -> Observable<Response<CreateCustomerRbkResponse>> {

    override fun invoke(map: Bundle): Observable<Response<CreateCustomerRbkResponse>> {
        // The trailing slash is part of the path string, in the same form as the recurrent-payment
        // request uses.
        val url = getNewMainUrl() + "payment/createCustomerRbk/"
        val params = map.getAsString()
        return CreateCustomerRbkListener(null).observe(url, params, 0L, false)
    }

}
