/*
 * Builds the request for the confirm-page data of a contextual-advertising payment. invoke adds
 * the campaign and pack ids to the caller's Bundle, then gives the endpoint path and the
 * serialized Bundle to observe on a new LmServiceApiGetConfirmPaymentData1GetWithUrl1 and returns
 * its Observable.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.advertising.contextual.ConfirmPaymentResponse
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

class ConfirmPaymentDataRequest(
    private val campaignId: Int,
    private val packId: Int,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<ConfirmPaymentResponse>> {

    override fun invoke(requestBody: Bundle): Observable<Response<ConfirmPaymentResponse>> {
        val responseListener = LmServiceApiGetConfirmPaymentData1GetWithUrl1(fragment, fragment)

        // Both ids are written into the caller's own Bundle before it is serialized, so any other
        // keys it already holds are sent with them.
        requestBody.run {
            put("campaign_id", campaignId)
            put("pack_id", packId)
        }
        return responseListener.observe(getNewMainUrl() + "direct/getConfirmPageData",
            requestBody.getAsString(),
            0L,
            false
        )
    }
}
