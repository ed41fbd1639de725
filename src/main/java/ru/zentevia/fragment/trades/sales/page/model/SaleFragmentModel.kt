/*
 * Sends purchase actions, a payment return and a track-number update, to the server and reports
 * each outcome only through caller callbacks.
 */
package ru.zentevia.fragment.trades.sales.page.model

import android.os.Bundle
import ru.zentevia.server.BooleanResponse
import ru.zentevia.server.Request
import ru.zentevia.server.consume
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.put

class SaleFragmentModel() {

    /**
     * A missing data payload and a failed request both report false, so the callback cannot tell a
     * refusal from an error.
     */
    fun returnPayment(purchaseId: String, callback: (Boolean) -> Unit) {
        lmService.returnPayment(purchaseId)
            .consume({ result, _ ->
                callback.invoke(result.data?.result ?: false)
            }, { _ -> callback.invoke(false) })
    }

    fun addTrackNumber(dealId: Long, trackNumber: String, success: () -> Unit, error: () -> Unit) {
        val bundle = Bundle()
        bundle.put("deal_id", dealId)
        bundle.put("track_number", trackNumber)

        // The error handler comes first and the success handler trails, the reverse of the order
        // in returnPayment.
        Request<BooleanResponse>(newMainUrl + "purchase/setTrackNumber", bundle, 0L, false)
            .consume({ error.invoke() }) { response, _ ->
                if (response.result) {
                    success.invoke()
                } else {
                    error.invoke()
                }
            }
    }
}
