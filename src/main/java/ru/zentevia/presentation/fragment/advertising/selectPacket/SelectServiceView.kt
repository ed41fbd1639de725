/*
 * Packet selection view contract: the owner sets the listener and items, toggles progress and can
 * open promo input.
 */
package ru.zentevia.presentation.fragment.advertising.selectPacket

interface SelectServiceView {

    var listener: Listener

    var items: List<PaymentVariant>

    fun showInputPromoKeyWindow()

    var progressbarIsVisible: Boolean
}
