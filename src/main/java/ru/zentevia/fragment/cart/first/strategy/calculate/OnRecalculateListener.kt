/*
 * Receives a recalculated cart item together with the settings used to compute it, or an error
 * signal.
 */
package ru.zentevia.fragment.cart.first.strategy.calculate

import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.server.entities.cart.firststep.EntityCartItem

interface OnRecalculateListener {
    fun onMasterItemRecalculated(cartItem: EntityCartItem, itemPurchaseSettings: ItemPurchaseSettings)
    fun onError()
}
