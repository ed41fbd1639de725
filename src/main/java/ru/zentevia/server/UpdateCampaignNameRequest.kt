/*
 * Request that renames a campaign. Invoking it stores campaignId under campaign_id and newName
 * under name in the bundle, then posts the bundle string to direct/setCampaignName through
 * UpdateCampaignNameListener.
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

internal class UpdateCampaignNameRequest(
    private val campaignId: Int,
    private val newName: String,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<RequestStatusResponse>> {

    override fun invoke(bundle: Bundle): Observable<Response<RequestStatusResponse>> {
        bundle.put("campaign_id", campaignId)
        bundle.put("name", newName)
        val url = newMainUrl + "direct/setCampaignName"
        // The nullable fragment serves as both the listener's fragment and its host, so a null
        // fragment leaves the listener with neither.
        return UpdateCampaignNameListener(fragment, fragment).observe(url, bundle.asString, 0L, false)
    }
}
