/*
 * Returns a function that writes masterId into the given Bundle under master_id, serializes the
 * Bundle and requests direct/getCampaignItems, observing the campaign response through a listener
 * tied to the optional fragment.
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

@Suppress("FunctionName")
internal fun getMasterItemsForAdvertRequest(
        masterId: Int,
        fragment: Fragment?
): (Bundle) -> Observable<Response<CampaignInfoWithSortResponse>> = label@{ bundle ->
    bundle.put("master_id", masterId)
    // A fresh anonymous listener subclass is created on every call of the returned function, so
    // each invocation gets its own listener.
    return@label object : OnServerApiResponseListener<CampaignInfoWithSortResponse>(fragment) {}.observe(newMainUrl + "direct/getCampaignItems", bundle.asString, 0L, false)
}
