/*
 * Adds the campaign id and promocode to the caller's bundle, serializes it and starts the
 * direct/activatePromocode call through a fragment-bound ActivatePromocodeListener.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.RequestStatusResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class ActivatePromocodeRequest(private val campaignId: Int, private val promocode: String, private val fragment: Fragment?) : Function1<Bundle, Observable<Response<RequestStatusResponse>>> {

    override fun invoke(bundle: Bundle): Observable<Response<RequestStatusResponse>> {
        // Both puts run before getAsString; the Int campaignId goes under campaign_id and the
        // String promocode under promocode.
        bundle.put("campaign_id", campaignId)
        bundle.put("promocode", promocode)
        val url = getNewMainUrl() + "direct/activatePromocode"
        val params = bundle.getAsString()
        // The constructor's fragment is passed as both listener arguments.
        return ActivatePromocodeListener(fragment, fragment).observe(url, params, 0L, false)
    }
}
