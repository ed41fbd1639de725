/*
 * Validates a promocode for a campaign. invoke writes campaign_id and promocode into the given
 * Bundle and serializes the whole Bundle with asString. It passes that string to observe on a new
 * listener built with the optional fragment, then returns the resulting Observable.
 */
package ru.zentevia.server

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class LmServiceApiCheckPromocodeLambda(val campaignId: Int, val promocode: String, val fragment: Fragment?) : (Bundle) -> Observable<Response<RequestStatusResponse>> {
    override fun invoke(params: Bundle): Observable<Response<RequestStatusResponse>> {
        // apply returns the caller's own Bundle rather than a copy, so the keys added here stay in
        // it after the call.
        return params.apply {
            put("campaign_id", campaignId)
            put("promocode", promocode)
        }.run {
            object : OnServerApiResponseListener<RequestStatusResponse>(fragment) {}.observe(newMainUrl + "direct/validatePromocode",
                this.asString,
                0L,
                false)
        }
    }
}
