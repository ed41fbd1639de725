/*
 * Searches for items that can be added to an advertising campaign, with optional filters and
 * paging. invoke always puts the campaign id, then adds each filter only when it is non-null. It
 * then turns the bundle into a string and sends it to direct/searchItemsForCampaign, with the
 * fragment passed to the listener.
 */
package ru.zentevia.server

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.server.entities.advertising.contextual.SearchItemsResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class SearchItemsForCampaignRequest(
    private val campaignId: Int,
    private val exclusive: Int?,
    private val category: Int?,
    private val collection: Int?,
    private val searchText: String?,
    private val startFrom: Int?,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<SearchItemsResponse>> {
    override fun invoke(metaParams: Bundle): Observable<Response<SearchItemsResponse>> {
        metaParams.put("campaign_id", campaignId)
        // A null filter leaves its key out entirely instead of sending an empty value. For
        // example, with only category = 5 and startFrom = 20 set, the request carries just
        // campaign_id, category and from.
        exclusive?.let { metaParams.put("exclusive", it) }
        category?.let { metaParams.put("category", it) }
        collection?.let { metaParams.put("collection", it) }
        searchText?.let { metaParams.put("search_text", it) }
        // startFrom is sent under the key from.
        startFrom?.let { metaParams.put("from", it) }

        return object : OnServerApiResponseListener<SearchItemsResponse>(fragment) {}.observe(newMainUrl + "direct/searchItemsForCampaign",
            metaParams.asString,
            0L,
            false,
        )
    }
}
