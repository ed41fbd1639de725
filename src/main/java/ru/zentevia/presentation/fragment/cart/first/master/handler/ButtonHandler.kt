/*
 * Enables or disables the purchase block of one cart settings row based on its
 * ItemPurchaseSettings. One public call joins five checks with short-circuiting and, then writes
 * the result to the view's enabled flag. The handler keeps no state of its own.
 */
package ru.zentevia.presentation.fragment.cart.first.master.handler

import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.master.adapter.ViewHolderPurchaseSettings

class ButtonHandler {

    fun determineButtonState(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        val flag = isAllDataFilled(itemPurchaseSettings)
        // If performPurchaseBlock is null, the safe call skips the assignment and the view is left
        // as it was.
        holder.performPurchaseBlock?.isEnabled = flag
    }

    private fun isAllDataFilled(itemPurchaseSettings: ItemPurchaseSettings): Boolean =
        isCityApplied(itemPurchaseSettings) && isDeliveryApplied(itemPurchaseSettings) &&
                isPayMethodApplied(itemPurchaseSettings) && allWorksCanBeDelivered(itemPurchaseSettings) &&
                isAllWorksAvailable(itemPurchaseSettings)

    private fun isAllWorksAvailable(itemPurchaseSettings: ItemPurchaseSettings): Boolean =
        !itemPurchaseSettings.isHasNotAvailable

    private fun allWorksCanBeDelivered(itemPurchaseSettings: ItemPurchaseSettings): Boolean =
        !itemPurchaseSettings.isHasNotDeliveredWork

    private fun isPayMethodApplied(itemPurchaseSettings: ItemPurchaseSettings): Boolean {
        // An empty pay method list never counts as applied. Otherwise a single selected entry is
        // enough.
        if (itemPurchaseSettings.payMethods.isEmpty()) return false

        return itemPurchaseSettings.payMethods.any { it.isSelected }
    }

    private fun isDeliveryApplied(itemPurchaseSettings: ItemPurchaseSettings): Boolean =
        itemPurchaseSettings.methods?.firstOrNull { it.isSelected } != null

    private fun isCityApplied(itemPurchaseSettings: ItemPurchaseSettings): Boolean {
        // A cityId of "0" counts as no city chosen. entityDefaultLocation must be set before this
        // runs.
        return itemPurchaseSettings.entityDefaultLocation!!.cityId != "0"
    }
}
