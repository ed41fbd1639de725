/*
 * Stateless request for the country list. Each invoke creates a new CountriesResponseListener with
 * no Fragment and gives observe the settings/getCountries path and the caller's Bundle, serialized
 * as it is, with no keys of its own added.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.shop.edit.delivery.model.CountriesResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

object CountriesRequest : (Bundle) -> Observable<Response<CountriesResponse>> {

    override fun invoke(requestBody: Bundle): Observable<Response<CountriesResponse>> {
        val responseListener = CountriesResponseListener(null, null)

        return responseListener.observe(getNewMainUrl() + "settings/getCountries",
            requestBody.getAsString(),
            0L,
            false
        )
    }
}
