/*
 * Callbacks for switching the payment method and pressing pay with both checkbox states.
 */
package ru.zentevia.presentation.fragment.advertising.confirmPayment

interface Listener {

    fun onPaymentMethodSwitched(method: PaymentMethod): Boolean

    fun onButtonPaymentClicked(autopaymentEnabled: Boolean, saveCardEnabled: Boolean)

}
