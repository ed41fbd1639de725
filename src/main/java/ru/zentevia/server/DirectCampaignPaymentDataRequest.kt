/*
 * Requests payment information for a direct advertising campaign. invoke writes the campaign, pack
 * and payment method into the caller's Bundle and sends it to the payment/getPaymentInfo path,
 * through a new listener bound to the given Fragment.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

class DirectCampaignPaymentDataRequest(
    private val campaignId: Int,
    private val packId: Int,
    private val paymentMethodId: Int,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<EntityPayLinkData>> {

    override fun invoke(requestBody: Bundle): Observable<Response<EntityPayLinkData>> {
        val responseListener = DirectCampaignPaymentDataResponseListener(fragment, fragment)

        requestBody.run {
            put("campaign_id", campaignId)
            // The server keys differ from the constructor names: packId goes out as service_id and
            // paymentMethodId as payment_variant_id.
            put("service_id", packId)
            put("payment_variant_id", paymentMethodId)
            put("direct", "paymentMethodId")
        }
        return responseListener.observe(getNewMainUrl() + "payment/getPaymentInfo",
            requestBody.getAsString(),
            0L,
            false
        )
    }
}
