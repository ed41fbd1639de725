/*
 * Defines the model, view model, view and router roles for the payment-by-agreement screen. The
 * model returns its results through callbacks, not return values.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement

import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.model.PaymentVariant

interface PaymentByAgreementContract {

    interface Model {

        fun getPaymentVariants(
            consume: (List<PaymentVariant>) -> Unit
        )

        fun savePaymentVariants(
            variants: List<PaymentVariant>,
            consume: () -> Unit
        )
    }

    interface ViewModel {

        fun load()
    }

    interface View {

        /**
         * The view invokes this nullable callback with the variant list to save. It does nothing
         * until something assigns it.
         */
        var savePressed: ((List<PaymentVariant>) -> Unit)?

        fun progressBar(isVisible: Boolean)

        fun update(variants: List<PaymentVariant>)
    }

    interface Router {

        fun close()
    }
}
