/*
 * Request that changes a campaign's status through direct/updateStatusCampaign. Invoking it writes
 * campaignId under campaign_id and a fixed status of 0 into the bundle, then posts the bundle
 * string through SuspendCampaignListener.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class SuspendCampaignRequest(
    private val campaignId: Int,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<RequestStatusResponse>> {

    override fun invoke(bundle: Bundle): Observable<Response<RequestStatusResponse>> {
        bundle.put("campaign_id", campaignId)
        bundle.put("status", 0)
        val url = newMainUrl + "direct/updateStatusCampaign"
        // The same nullable fragment is passed both as the listener's fragment and as its host.
        return SuspendCampaignListener(fragment, fragment).observe(url, bundle.asString, 0L, false)
    }
}
