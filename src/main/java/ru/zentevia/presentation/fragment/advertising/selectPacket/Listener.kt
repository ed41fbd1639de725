/*
 * Callbacks from the packet selection view: a chosen payment variant or an entered promo code.
 */
package ru.zentevia.presentation.fragment.advertising.selectPacket

interface Listener {

    fun onSelectVariant(variant: PaymentVariant)

    fun onPromoKeyEntered(promo: String)
}
