/*
 * Base for cart recalculation strategies, and holder of the shared step that merges a calculate
 * response into an EntityCartItem. Subclasses run a request in performCartCalculate and call
 * convertToMasterItem on success. That step writes per-work prices and flags, then item totals,
 * then the derived flags from analysisMasterWorks. The item is changed in place and returned, so
 * the caller and the listener hold the same object.
 */
package ru.zentevia.presentation.fragment.cart.first.strategy.calculate

import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCart
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartWork
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings

abstract class CalculateStrategy {

    abstract fun performCartCalculate(
        cartItem: EntityCartItem,
        quantityChangedItems: List<EntityCartWork>,
        itemPurchaseSettings: ItemPurchaseSettings,
        resultCallback: (Boolean) -> Unit
    )

    open fun cancel() {

    }

    companion object {
        // Copies the recalculated prices and flags onto the master's cart item
        internal fun convertToMasterItem(
            cartItem: EntityCartItem,
            entityCalculateCart: EntityCalculateCart
        ): EntityCartItem {
            // Per-work updates, item totals and analysisMasterWorks run only when
            // costDeliveryItems is non-null and non-empty. Otherwise only the city, method lists
            // and the few fields below are copied, so an empty map leaves itemsPrice and
            // totalPrice at their earlier values.
            entityCalculateCart.costDeliveryItems
                ?.takeIf { it.isNotEmpty() }
                ?.let { costDeliveryItems ->
                    costDeliveryItems.forEach { (objectId, costDeliveryItem) ->
                        for (work in cartItem.cartItemExtras!!) {
                            // Works are matched by comparing objectId as a string with the map
                            // key, and works with no matching key keep their old values.
                            // cartItemExtras must be non-null, or the !! throws.
                            if (work.objectId.toString() == objectId) {
                                work.costOfDelivery = costDeliveryItem.costOfDelivery
                                // Boolean flags are stored as 1 or 0 through the setters.
                                work.setUndeliverable(if (costDeliveryItem.isUndeliverable) 1 else 0)
                                work.setRequestable(if (costDeliveryItem.requestable) 1 else 0)
                                work.setServices(if (costDeliveryItem.isServices) 1 else 0)
                                work.price = costDeliveryItem.costOfItems
                                work.oldPrice = costDeliveryItem.priceBeforeDiscount
                                work.discount = costDeliveryItem.discountPercent
                                work.setNotavailable(costDeliveryItem.notAvailable)
                                work.notAvailableText = costDeliveryItem.notAvailableText
                                work.isOverstock = costDeliveryItem.isOverstock
                                work.badgeData = costDeliveryItem.badgeData
                                work.dimensionVendorCode = costDeliveryItem.dimensionVendorCode
                                work.actionFinishDate = costDeliveryItem.actionFinishDate
                                work.topBadge = costDeliveryItem.topBadge
                                // return@forEach ends the current map entry's lambda and moves to
                                // the next key. It skips the rest of the inner loop, so only the
                                // first work with that objectId is updated.
                                return@forEach
                            }
                        }
                    }
                    cartItem.itemsPrice = entityCalculateCart.costOfItemsB
                    cartItem.totalPrice = entityCalculateCart.costTotalB
                    cartItem.accrualBonuses = entityCalculateCart.accrualBonuses
                    cartItem.accrualBonusesFormatted = entityCalculateCart.accrualBonusesFormatted
                    cartItem.deliveryPrice = entityCalculateCart.costOfDeliveryB
                    cartItem.insurancePrice = entityCalculateCart.insuranceCost
                    cartItem.discount = entityCalculateCart.discount
                    cartItem.disclaimer = entityCalculateCart.disclaimer
                    cartItem.targetWindow = entityCalculateCart.targetWindow
                    cartItem.masterMinPriceData = entityCalculateCart.masterMinPriceData
                    cartItem.loyaltyDiscountBlock = entityCalculateCart.loyaltyDiscountBlock
                    cartItem.cityDeliveryError = entityCalculateCart.cityDeliveryError
                    cartItem.deliveryHint = entityCalculateCart.deliveryHint
                    cartItem.paymentHint = entityCalculateCart.paymentHint
                    cartItem.showPricesBlock = entityCalculateCart.showPricesBlock
                    cartItem.giftState = entityCalculateCart.giftState
                    // This runs after the per-work flags are written, so the derived item flags
                    // reflect the new values.
                    analysisMasterWorks(cartItem)
                }
            // These fields are copied on every call, even when no per-work costs came back. When
            // costs did come back, targetWindow, disclaimer and giftState are written a second
            // time with the same values.
            cartItem.defaultLocData = entityCalculateCart.defaultCity.id
            cartItem.defaultCityStr = entityCalculateCart.defaultCity.name
            // The casts throw a ClassCastException unless the response lists are ArrayList
            // instances.
            cartItem.methods = entityCalculateCart.deliveryMethods as ArrayList
            cartItem.payMethods = entityCalculateCart.payMethods as ArrayList
            cartItem.targetWindow = entityCalculateCart.targetWindow
            cartItem.disclaimer = entityCalculateCart.disclaimer
            cartItem.giftState = entityCalculateCart.giftState
            cartItem.badgeData = entityCalculateCart.badgeData

            return cartItem
        }

        /**
         * Recomputes the item's derived flags from its works, and both helpers require
         * cartItemExtras to be non-null.
         */
        fun analysisMasterWorks(cartItem: EntityCartItem) {
            analysisUndeliveredWorks(cartItem)
            analysisServiceWork(cartItem)
        }

        /**
         * Both flags are reset, then the first work that is undeliverable or unavailable sets its
         * flag and stops the scan, so at most one flag ends true. For example, works in the order
         * not available then undeliverable yield isHasNotAvailable true and isHasNotDeliveredWork
         * false.
         */
        private fun analysisUndeliveredWorks(cartItem: EntityCartItem) {
            cartItem.isHasNotDeliveredWork = false
            cartItem.isHasNotAvailable = false
            for (work in cartItem.cartItemExtras!!) {
                if (work.isUndeliverable) {
                    cartItem.isHasNotDeliveredWork = true
                    break
                } else if (work.isNotAvailable) {
                    cartItem.isHasNotAvailable = true
                    break
                }
            }
        }

        /**
         * The result is true only when every work is a service, and an empty list yields true.
         */
        private fun analysisServiceWork(cartItem: EntityCartItem) {
            for (work in cartItem.cartItemExtras!!) {
                if (!work.isServices) {
                    cartItem.isAllWorkServices = false
                    return
                }
            }
            cartItem.isAllWorkServices = true
        }
    }
}
