/*
 * Loads campaign filters from direct/getCampaignFilters under newMainUrl and parses them as
 * GetCampaignFiltersResponse. Nothing is added to the Bundle here, so whatever the caller put into
 * params is all that gets sent. The nullable fragment is handed to the response listener.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.GetCampaignFiltersResponse
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

class FiltersForCampaignRequest(private val fragment: Fragment?) :
    (Bundle) -> Observable<Response<GetCampaignFiltersResponse>> {

    override fun invoke(params: Bundle): Observable<Response<GetCampaignFiltersResponse>> {
        return object : OnServerApiResponseListener<GetCampaignFiltersResponse>(fragment) {}.observe(newMainUrl + "direct/getCampaignFilters",
            params.asString
        )
    }
}
