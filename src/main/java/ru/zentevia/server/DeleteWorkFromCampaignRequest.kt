/*
 * Builds the request that removes an object from a campaign. An instance is a function from a
 * parameter Bundle to an Observable of the parsed status response. Each call writes both ids into
 * the caller's Bundle, turns the Bundle into the argument string and passes it with the endpoint
 * URL to the listener's observe extension.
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

internal class DeleteWorkFromCampaignRequest(
    private val campaignId: Int,
    private val objectId: Int,
    private val fragment: Fragment?,
) : (Bundle) -> Observable<Response<RequestStatusResponse>> {

    override fun invoke(bundle: Bundle): Observable<Response<RequestStatusResponse>> {
        // These puts change the caller's Bundle itself, so the ids stay in it after the call, and
        // a repeated call overwrites the same keys.
        bundle.put("campaign_id", campaignId)
        bundle.put("object_id", objectId)
        val url = newMainUrl + "direct/removeItem"
        val args = bundle.asString
        // The anonymous subclass fixes the response type to RequestStatusResponse and passes the
        // fragment to the listener base.
        return object : OnServerApiResponseListener<RequestStatusResponse>(fragment) {}
            .observe(
                url,
                args,
                0L,
                false,
            )
    }
}
