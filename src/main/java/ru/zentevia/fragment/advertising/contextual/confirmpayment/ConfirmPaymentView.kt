/*
 * Contract ConfirmPaymentFragment implements: payment method list and selection, listener, and
 * setters for the pack text and progress.
 */
package ru.zentevia.fragment.advertising.contextual.confirmpayment

interface ConfirmPaymentView {
    var items: List<PaymentMethod>
    var listener: Listener?
    val checkedPaymentMethod: PaymentMethod?

    fun setPaymentCost(cost: String)
    fun setPacketName(name: String)
    fun setPacketViews(amount: String)
    fun setProgressViewVisible(state: Boolean)
}
