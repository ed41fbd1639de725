/*
 * Builds a request for a campaign's items with sorting. It stores the campaign id and a time value
 * in the receiver Bundle, then returns an Observable of the direct/getCampaignItems response.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.CampaignInfoWithSortResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

typealias CampaignSortedItemsRequest =
        Bundle.() -> Observable<Response<CampaignInfoWithSortResponse>>

/**
 * duringTime goes out unchanged under the time key; nothing here checks its format.
 */
fun campaignSortedItemsRequest(
    campaignId: Int,
    duringTime: String,
    fragment: Fragment?
): CampaignSortedItemsRequest = {
    put("campaign_id", campaignId)
    put("time", duringTime)
    object : OnServerApiResponseListener<CampaignInfoWithSortResponse>(fragment) {}.observe("${newMainUrl}direct/getCampaignItems",
        asString, 0L, false)
}
