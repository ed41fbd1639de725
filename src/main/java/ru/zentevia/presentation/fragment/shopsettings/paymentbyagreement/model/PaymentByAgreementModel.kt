/*
 * Loads and saves preferred payment variants through the shared network service and passes each
 * result to a caller-supplied callback.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model

import ru.zentevia.core.networking.getLmService
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.PaymentByAgreementContract

class PaymentByAgreementModel : PaymentByAgreementContract.Model {

    /**
     * A missing data block or variants list reaches the callback as an empty list. The callback
     * runs only from the success branch.
     */
    override fun getPaymentVariants(
        consume: (List<PaymentVariant>) -> Unit
    ) {
        // errors are ignored
        getLmService().getPreferredPaymentMethods().consume({ result, _ ->
            consume(result.data?.variants.orEmpty())
        }, { _ -> })
    }

    /**
     * The callback takes no arguments, so callers learn only that the success branch ran, not what
     * the server returned.
     */
    override fun savePaymentVariants(
        variants: List<PaymentVariant>,
        consume: () -> Unit
    ) {
        // errors are ignored
        getLmService().setPreferredPaymentMethods(variants).consume({ _, _ ->
            consume()
        }, { _ -> })
    }
}
