/*
 * Builds the campaign-packs request, which sends the receiver Bundle's string form, with nothing
 * added, to direct/getCampaignPacks and returns an Observable typed as the packs response.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.GetCampaignPacksResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

typealias CampaignPacksRequest =
        Bundle.() -> Observable<Response<GetCampaignPacksResponse>>

/**
 * Same shape as the campaign-list factory; each invocation creates a new anonymous listener with
 * the nullable fragment.
 */
fun campaignPacksRequest(
    fragment: Fragment?
): CampaignPacksRequest = {
    object : OnServerApiResponseListener<GetCampaignPacksResponse>(fragment) {}.observe("${newMainUrl}direct/getCampaignPacks",
        asString, 0L, false)
}
