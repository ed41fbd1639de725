/*
 * Delivery-date row in a master's run of cart items, tied to that master through masterId and
 * typed by DELIVERY_DATE.
 */
package ru.zentevia.presentation.fragment.cart.first.converter

import java.io.Serializable

class ItemCartDeliveryDate : CartItem, Serializable {
    override fun getCartItemType(): Int = DELIVERY_DATE

    override fun getIdForMaster(): Long = masterId

    var masterId: Long = 0

    var deliveryDate: String? = null

    companion object {
        const val DELIVERY_DATE = 6
    }
}
