package ru.zentevia.fragment.cart.first.master.handler

import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.cart.first.master.adapter.ViewHolderPurchaseSettings

/**
 * Binds the enabled state of the purchase block from the item's settings. It sets the state both
 * ways on every call, so a reused holder never keeps an earlier item's state.
 */
class ButtonHandler {

    fun determineButtonState(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        // The && chain is evaluated left to right and stops at the first false. isCityApplied
        // always runs first, and its !! throws if entityDefaultLocation is null. A cityId of "0"
        // counts as no city. Null delivery methods count as not chosen, while payMethods is read
        // without a null check.
        val isEnabled = isAllDataFilled(itemPurchaseSettings)
        holder.performPurchaseBlock.isEnabled = isEnabled
    }

    /**
     * Проверяем, заполнены ли все данные
     * @param itemPurchaseSettings
     * @return true, если все данные заполнены
     */
    private fun isAllDataFilled(itemPurchaseSettings: ItemPurchaseSettings): Boolean = isCityApplied(itemPurchaseSettings) && isDeliveryApplied(itemPurchaseSettings)
            && isPayMethodApplied(itemPurchaseSettings) && allWorksCanBeDelivered(itemPurchaseSettings) && isAllWorksAvailable(itemPurchaseSettings)

    /**
     * Проверяем, доступны ли все работы
     * @param itemPurchaseSettings
     * @return true, если все работы доступны
     */
    private fun isAllWorksAvailable(itemPurchaseSettings: ItemPurchaseSettings): Boolean = !itemPurchaseSettings.isHasNotAvailable

    /**
     * Проверяем, можем ли мы доставить данные работы
     * @param itemPurchaseSettings
     * @return true, если все работы можно доставить
     */
    private fun allWorksCanBeDelivered(itemPurchaseSettings: ItemPurchaseSettings): Boolean = !itemPurchaseSettings.isHasNotDeliveredWork

    /**
     * Проверяем, был ли выбран метод оплаты
     * @param itemPurchaseSettings
     * @return true, если был выбран метод оплаты
     */
    private fun isPayMethodApplied(itemPurchaseSettings: ItemPurchaseSettings): Boolean = itemPurchaseSettings.payMethods.any { it.isSelected }

    /**
     * Проверяем, был ли выбран метод доставки
     * @param itemPurchaseSettings
     * @return true, если был выбран метод доставки
     */
    private fun isDeliveryApplied(itemPurchaseSettings: ItemPurchaseSettings): Boolean = itemPurchaseSettings.methods?.any { it.isSelected } == true

    /**
     * Проверяем, был ли установлен город
     * @param itemPurchaseSettings
     * @return true, если был установлен город
     */
    private fun isCityApplied(itemPurchaseSettings: ItemPurchaseSettings): Boolean = itemPurchaseSettings.entityDefaultLocation!!.cityId != "0"

}
