/*
 * Loads and saves the preferred payment variants through lmService and passes results to the
 * caller's callbacks once each request completes through the consume extension.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement.model

import ru.zentevia.fragment.shopsettings.paymentbyagreement.PaymentByAgreementContract
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class PaymentByAgreementModel : PaymentByAgreementContract.Model{

    override fun getPaymentVariants(
        consume: (List<PaymentVariant>)-> Unit
    ) {
        lmService.getPreferredPaymentMethods()
            .consume(
                { result, _ ->
                    val variants = result.data?.variants ?: emptyList()
                    consume(variants)
                },
                { e -> }
            )
    }

    override fun savePaymentVariants(
        variants: List<PaymentVariant>,
        consume: () -> Unit
    ) {
        // Only completion is reported here; nothing from the response body is passed on.
        lmService.setPreferredPaymentMethods(variants)
            .consume(
                { _, _ ->
                    consume()
                },
                { e -> }
            )
    }

}
