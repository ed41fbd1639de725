/*
 * Callbacks for a payment method switch, which decides selection, and for the pay button.
 */
package ru.zentevia.fragment.advertising.contextual.confirmpayment

interface Listener {
    fun onPaymentMethodSwitched(method: PaymentMethod):Boolean
    fun onButtonPaymentClicked()
}
