/*
 * Contract for a payment confirmation screen: callers push the packet name, cost, views, checkbox
 * states and progress, and read back the checked PaymentMethod.
 */
package ru.zentevia.presentation.fragment.advertising.confirmPayment

interface ConfirmPaymentView {

    var listener: Listener

    fun setAutopaymentCheckBox(state: Boolean)

    fun setSaveCardCheckBox(state: Boolean)

    var items: List<PaymentMethod>

    fun getCheckedPaymentMethod(): PaymentMethod?

    fun setPacketName(name: String)

    fun setPaymentCost(cost: String)

    fun setPacketViews(amount: String)

    fun setProgressViewVisible(state: Boolean)

}
