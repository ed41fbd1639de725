/*
 * Receives the outcome of a cart recalculation: the merged item, the settings that produced it and
 * the raw calculate response, or else an error signal.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.calculate

import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCart
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings

interface OnRecalculateListener {

    fun onError()

    fun onMasterItemRecalculated(
        cartItem: EntityCartItem,
        itemPurchaseSettings: ItemPurchaseSettings,
        entityCalculateCart: EntityCalculateCart
    )
}
