/*
 * Fetches LandingDataResponse from settings/getLanding under newMainUrl and sends the numeric id
 * as landing_integer_id. LandingDataByStringIdRequest uses the same path and result type with
 * landing_string_id, so only the key and the type of its value separate the two.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.LandingDataResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError
import ru.zentevia.utils.ext.put

class LandingDataRequest(
    private val landingIntegerId: Long
) : (Bundle) -> Observable<Response<LandingDataResponse>> {

    override fun invoke(params: Bundle): Observable<Response<LandingDataResponse>> {
        params.put("landing_integer_id", landingIntegerId)
        return object : OnServerApiResponseListener<LandingDataResponse>() {}.observeOmitError(newMainUrl + "settings/getLanding",
            params.asString
        )
    }
}
