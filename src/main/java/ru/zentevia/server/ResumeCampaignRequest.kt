/*
 * Resumes an advertising campaign by sending a status update. invoke puts the campaign id and a
 * status into the bundle and sends it to direct/updateStatusCampaign. The optional fragment is
 * passed to the listener's constructor, whereas most requests here build the listener with no
 * argument.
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

internal class ResumeCampaignRequest(
    private val campaignId: Int,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<RequestStatusResponse>> {
    override fun invoke(metaParams: Bundle): Observable<Response<RequestStatusResponse>> {
        metaParams.put("campaign_id", campaignId)
        // The status is fixed at 1, so this class can only ever send that one value.
        metaParams.put("status", 1)

        return object : OnServerApiResponseListener<RequestStatusResponse>(fragment) {}.observe(newMainUrl + "direct/updateStatusCampaign",
            metaParams.asString,
            0L,
            false,
        )
    }
}
