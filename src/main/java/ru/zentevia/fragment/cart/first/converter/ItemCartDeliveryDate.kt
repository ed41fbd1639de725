/*
 * A serializable cart row holding one master's delivery date string, with cartItemType taken from
 * the companion's DELIVERY_DATE, initially 6.
 */
package ru.zentevia.fragment.cart.first.converter

import java.io.Serializable

class ItemCartDeliveryDate : CartItem, Serializable {
    override val cartItemType: Int
        get() = DELIVERY_DATE
    var masterId: Long = 0L
    override val idForMaster: Long
        get() = masterId
    var deliveryDate: String? = null

    companion object {
        var DELIVERY_DATE = 6
            private set
    }
}
