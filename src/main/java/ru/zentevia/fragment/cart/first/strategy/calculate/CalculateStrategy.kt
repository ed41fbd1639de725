/*
 * Defines the recalculation contract and the shared logic that merges a server calculation into a
 * cart item. Subclasses send the request, then pass the result to convertToMasterItem. That method
 * writes per-work values and totals onto the item in place, and then refreshes its summary flags
 * through analysisMasterWorks.
 */
package ru.zentevia.fragment.cart.first.strategy.calculate

import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.server.entities.cart.calculate.EntityCalculateCart
import ru.zentevia.server.entities.cart.firststep.EntityCartItem
import ru.zentevia.server.entities.cart.firststep.EntityCartWork

abstract class CalculateStrategy {

    abstract fun performCartCalculate(
        cartItem: EntityCartItem, quantityChangedItems: List<EntityCartWork>,
        itemPurchaseSettings: ItemPurchaseSettings)

    open fun cancel() {}

    companion object {

        /**
         * Works are matched to costDeliveryItems entries by comparing the work's objectId, as a
         * string, with the map key. For example, objectId 42 matches key "42". Keys with no
         * matching work are ignored, and unmatched works keep their old values.
         */
        internal fun convertToMasterItem(
            cartItem: EntityCartItem,
            entityCalculateCart: EntityCalculateCart
        ): EntityCartItem {
            val costDeliveryItems = entityCalculateCart.costDeliveryItems
            // Per-work and price data are only applied when the server returned delivery costs
            if (costDeliveryItems != null && costDeliveryItems.isNotEmpty()) {
                val set = costDeliveryItems.entries
                for ((key, value) in set) {
                    // cartItemExtras must be non-null whenever delivery costs are present, or this
                    // throws; the break means duplicate ids update only the first matching work.
                    for (entityCartWork in cartItem.cartItemExtras!!) {
                        if ("${entityCartWork.objectId}" == key) {
                            entityCartWork.setCostOfDelivery(value.costOfDelivery)
                            entityCartWork.setUndeliverable(if (value.isUndeliverable) 1 else 0)
                            entityCartWork.setRequestable(if (value.requestable) 1 else 0)
                            entityCartWork.setServices(if (value.isServices) 1 else 0)
                            entityCartWork.setPrice(value.costOfItems)
                            entityCartWork.setOldPrice(value.priceBeforeDiscount)
                            entityCartWork.setDiscount(value.discountPercent)
                            entityCartWork.setNotavailable(value.notAvailable)
                            entityCartWork.setNotAvailableText(value.notAvailableText)
                            entityCartWork.setOverstock(value.isOverstock)
                            break
                        }
                    }
                }
                cartItem.setItemsPrice(entityCalculateCart.costOfItemsB)
                cartItem.setTotalPrice(entityCalculateCart.costTotalB)
                cartItem.setDeliveryPrice(entityCalculateCart.costOfDeliveryB)
                cartItem.setInsurancePrice(entityCalculateCart.insuranceCost)
                cartItem.setDiscount(entityCalculateCart.discount)
                cartItem.setDisclaimer(entityCalculateCart.disclaimer)
                cartItem.setTargetWindow(entityCalculateCart.targetWindow)
                cartItem.setMasterMinPriceData(entityCalculateCart.masterMinPriceData)
                cartItem.setLoyaltyDiscountBlock(entityCalculateCart.loyaltyDiscountBlock)
                cartItem.setCityDeliveryError(entityCalculateCart.cityDeliveryError)
                cartItem.setDeliveryHint(entityCalculateCart.deliveryHint)
                cartItem.setPaymentHint(entityCalculateCart.paymentHint)
                cartItem.setShowPricesBlock(entityCalculateCart.showPricesBlock)
                // Runs after the per-work updates, so the flags are computed from the updated
                // works.
                analysisMasterWorks(cartItem)
            }
            // Applied on every response, even when no delivery costs came back; the casts throw
            // unless both lists are non-null ArrayList instances.
            cartItem.setDefaultLocData((entityCalculateCart.defaultCity.id))
            cartItem.setDefaultCityStr((entityCalculateCart.defaultCity.name))
            cartItem.setMethods(entityCalculateCart.deliveryMethods as ArrayList)
            cartItem.setPayMethods(entityCalculateCart.payMethods as ArrayList)
            cartItem.setTargetWindow(entityCalculateCart.targetWindow)
            cartItem.setDisclaimer(entityCalculateCart.disclaimer)
            return cartItem
        }

        /**
         * Resets both flags, then stops at the first work that is undeliverable or unavailable, so
         * at most one flag becomes true. For example, works [available, not available,
         * undeliverable] set only hasNotAvailable.
         */
        private fun analysisUndeliveredWorks(cartItem: EntityCartItem) {
            cartItem.setHasNotDeliveredWork(false)
            cartItem.setHasNotAvailable(false)
            for (work in cartItem.cartItemExtras!!) {
                if (work.isUndeliverable) {
                    cartItem.setHasNotDeliveredWork(true)
                    break
                } else if (work.isNotAvailable) {
                    cartItem.setHasNotAvailable(true)
                    break
                }
            }
        }

        /**
         * True only when every work is a service; an empty list also gives true.
         */
        private fun analysisServiceWork(cartItem: EntityCartItem) {
            var allWorkServices = true
            for (work in cartItem.cartItemExtras!!) {
                if (!work.isServices) {
                    allWorkServices = false
                    break
                }
            }
            cartItem.setAllWorkServices(allWorkServices)
        }

        fun analysisMasterWorks(cartItem: EntityCartItem) {
            analysisUndeliveredWorks(cartItem)
            analysisServiceWork(cartItem)
        }
    }
}
