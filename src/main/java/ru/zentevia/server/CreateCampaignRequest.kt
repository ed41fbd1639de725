/*
 * Sends the create-campaign call using only the parameters the caller placed in the Bundle, then
 * observes the reply through CreateCampaignListener.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.CreateCampaignResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

internal class CreateCampaignRequest(
        private val fragment: Fragment?
) : (Bundle) -> Observable<Response<CreateCampaignResponse>> {

    override fun invoke(map: Bundle): Observable<Response<CreateCampaignResponse>> {
        val url = getNewMainUrl() + "direct/createCampaign"
        val params = map.getAsString()
        // Unlike most requests here, this one passes its constructor's fragment, which may be
        // null, on to the listener.
        return CreateCampaignListener(fragment).observe(url, params, 0L, false)
    }

}
