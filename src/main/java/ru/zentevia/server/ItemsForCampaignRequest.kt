/*
 * Updates which items belong to an advertising campaign through direct/setItemsForCampaign. invoke
 * puts the campaign id and two comma-joined id lists into the caller's Bundle, then builds the
 * query from the whole Bundle and returns the listener's observe stream. The optional fragment is
 * handed to the listener.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class ItemsForCampaignRequest(
    private val campaignId: Int,
    private val checkedItemIds: List<Int>,
    private val uncheckedItemIds: List<Int>,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<RequestStatusResponse>> {

    override fun invoke(args: Bundle): Observable<Response<RequestStatusResponse>> {

        args.put("campaign_id", campaignId)
        // For checkedItemIds [3, 7] this sends checked_items=3,7; an empty list still sends the
        // key.
        args.put("checked_items", checkedItemIds.joinToString(","))
        // Unchecked ids go in their own key, so one request can both add and remove items.
        args.put("unchecked_items", uncheckedItemIds.joinToString(","))

        // The fragment may be null and is passed to the listener as given.
        val listener = object : OnServerApiResponseListener<RequestStatusResponse>(fragment) {}
        val url = getNewMainUrl() + "direct/setItemsForCampaign"
        val query = args.getAsString()
        return listener.observe(url, query, 0L, false)
    }
}
