/*
 * Loads the payment-confirmation page data for one campaign and pack through lmService, and hands
 * a chosen payment method back through the fragment's resultListener. Both calls use the packId
 * and campaignId fixed at construction, and every value in the result map is sent as a string.
 */
package ru.zentevia.fragment.advertising.contextual.confirmpayment

import ru.zentevia.server.lmService
import ru.zentevia.server.entities.advertising.contextual.ConfirmPaymentData
import ru.zentevia.utils.ext.consume

class Model(private val fragment: ConfirmPaymentFragment, private val packId: Int, private val campaignId: Int) {
    fun getPageData(onSuccess: (data: ConfirmPaymentData) -> Unit, onError: () -> Unit) {
        // A successful response must carry data, because the !! makes a null data throw rather
        // than reach onError.
        lmService.getConfirmPaymentData(fragment, campaignId, packId).consume(
            onSuccess = { response, _ ->
                onSuccess(response.data!!)
            },
            onError = { _, _ -> onError() }
        )
    }

    fun appendPaymentData(paymentMethodId: Int, onSuccess: () -> Unit, onError: () -> Unit) {
        fragment.resultListener(
            mapOf(
                "payment_method_id" to paymentMethodId.toString(),
                "pack_id" to packId.toString(),
                "campaign_id" to campaignId.toString()
            )
        )
    }
}
