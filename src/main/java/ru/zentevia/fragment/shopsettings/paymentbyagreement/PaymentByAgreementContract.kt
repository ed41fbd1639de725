/*
 * Declares the view, view model, model and router roles of the payment-by-agreement screen. The
 * model's load and save results come back through callbacks rather than return values.
 */
package ru.zentevia.fragment.shopsettings.paymentbyagreement

import ru.zentevia.fragment.shopsettings.paymentbyagreement.model.PaymentVariant

interface PaymentByAgreementContract {

    interface View {
        fun setSavePressed(onSavePressed: (List<PaymentVariant>) -> Unit)
        val savePressed: (List<PaymentVariant>) -> Unit

        fun progressBar(isVisible: Boolean)
        fun update(variants: List<PaymentVariant>)
    }

    interface ViewModel { fun load() }

    interface Model {
        fun getPaymentVariants(consume: (List<PaymentVariant>) -> Unit)

        /**
         * The callback takes no arguments, so it only signals that saving finished.
         */
        fun savePaymentVariants(variants: List<PaymentVariant>, consume: () -> Unit)
    }

    interface Router { fun close() }

}
