/*
 * Loads LandingDataResponse from settings/getLanding under newMainUrl and identifies the landing
 * by the text id sent as landing_string_id. LandingDataRequest calls the same path and reads the
 * same type but sends a numeric landing_integer_id instead. Both go through observeOmitError.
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

class LandingDataByStringIdRequest(
    private val landingStringId: String
) : (Bundle) -> Observable<Response<LandingDataResponse>> {

    override fun invoke(params: Bundle): Observable<Response<LandingDataResponse>> {
        params.put("landing_string_id", landingStringId)
        return object : OnServerApiResponseListener<LandingDataResponse>() {}.observeOmitError(newMainUrl + "settings/getLanding",
            params.asString
        )
    }
}
