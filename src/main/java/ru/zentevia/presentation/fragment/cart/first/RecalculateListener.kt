/*
 * Applies a recalculation result to one master item. Fields from the recalculated cart item and
 * from the calculation response are written into the mutable purchase settings. Those settings are
 * then turned into a row and sent to the UI handler under the item's masterID. On error, the
 * listener only hides the settings progress.
 */
package ru.zentevia.presentation.fragment.cart.first

import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCart
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.converter.performRecalculateConverting
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.OnRecalculateListener

class RecalculateListener(
    private val fragment: CartFirstStepFragment
) : OnRecalculateListener {

    override fun onMasterItemRecalculated(
        cartItem: EntityCartItem,
        itemPurchaseSettings: ItemPurchaseSettings,
        entityCalculateCart: EntityCalculateCart
    ) {
        // Settings are changed in place. Both groups of fields must be written before
        // performRecalculateConverting, which receives these same settings.
        itemPurchaseSettings.minPriceData = cartItem.masterMinPriceData
        itemPurchaseSettings.loyaltyDiscountBlock = cartItem.loyaltyDiscountBlock
        itemPurchaseSettings.cityDeliveryErrorLabel = cartItem.cityDeliveryError
        itemPurchaseSettings.paymentHint = cartItem.paymentHint
        itemPurchaseSettings.deliveryHint = cartItem.deliveryHint
        itemPurchaseSettings.showPricesBlock = cartItem.showPricesBlock
        itemPurchaseSettings.targetWindow = cartItem.targetWindow
        itemPurchaseSettings.disclaimer = cartItem.disclaimer
        itemPurchaseSettings.giftState = cartItem.giftState
        // The city id is written only when a default location already exists; otherwise
        // defaultLocData is not applied.
        itemPurchaseSettings.entityDefaultLocation?.cityId = cartItem.defaultLocData
        itemPurchaseSettings.defaultCityStr = cartItem.defaultCityStr
        itemPurchaseSettings.badge = cartItem.badgeData

        itemPurchaseSettings.discountModalWindowData = entityCalculateCart.discountModalWindowData
        itemPurchaseSettings.bonusBlock = entityCalculateCart.bonusBlock
        itemPurchaseSettings.accrualBonuses = entityCalculateCart.accrualBonuses
        itemPurchaseSettings.accrualBonusesFormatted = entityCalculateCart.accrualBonusesFormatted
        val performedItem = cartItem.performRecalculateConverting(fragment.isBlitz, itemPurchaseSettings)
        // With no UI handler the row is not updated, but the settings keep the new values.
        fragment.uiHandler?.updateMasterItem(cartItem.masterID, performedItem)
    }

    override fun onError() {
        fragment.cartStateHandler?.hideSettingsProgress()
    }
}
