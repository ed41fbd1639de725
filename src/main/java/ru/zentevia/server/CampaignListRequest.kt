/*
 * Builds the advertising campaign-list request, which adds no parameters and sends the receiver
 * Bundle's string form to direct/getCampaignList, returning the typed Observable.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.CampaignListDataResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

typealias CampaignListRequest =
        Bundle.() -> Observable<Response<CampaignListDataResponse>>

/**
 * Only the fragment is captured; everything sent comes from what the caller already put in the
 * receiver.
 */
fun campaignListRequest(
    fragment: Fragment?
): CampaignListRequest = {
    object : OnServerApiResponseListener<CampaignListDataResponse>(fragment) {}.observe("${newMainUrl}direct/getCampaignList",
        asString, 0L, false)
}
