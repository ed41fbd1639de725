/*
 * Calls direct/deleteCampaign for one campaign: invoking it adds campaign_id to the given Bundle
 * and returns observe's Observable of RequestStatusResponse for the bundle's string form.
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

internal class DeleteCampaignBundle(
    private val campaignId: Int,
    private val fragment: Fragment?
): (Bundle) -> Observable<Response<RequestStatusResponse>> {
    override fun invoke(bundle: Bundle): Observable<Response<RequestStatusResponse>> {
        bundle.put("campaign_id", campaignId)
        // The fragment is handed to the listener; the type allows null, and a null fragment is
        // passed on as is.
        return object : OnServerApiResponseListener<RequestStatusResponse>(fragment) {}.observe(newMainUrl + "direct/deleteCampaign",
            bundle.asString,
            0L,
            false
        )
    }
}
