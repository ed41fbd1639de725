/*
 * Builds a campaign-info request that adds the campaign id to the receiver Bundle and returns an
 * Observable of the direct/getCampaignInfo response.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.CampaignInfoResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

typealias CampaignInfoRequest =
        Bundle.() -> Observable<Response<CampaignInfoResponse>>

/**
 * The id is written into the receiver itself, so a second invocation on the same bundle rewrites
 * the same key; fragment may be null.
 */
fun campaignInfoRequest(campaignId: Int, fragment: Fragment?): CampaignInfoRequest = {
    put("campaign_id", campaignId)
    object : OnServerApiResponseListener<CampaignInfoResponse>(fragment) {}.observe("${newMainUrl}direct/getCampaignInfo",
        asString, 0L, false)
}
