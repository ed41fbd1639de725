package ru.zentevia.fragment.cart.first.master.handler

import android.app.Activity
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.cart.first.master.adapter.ViewHolderPurchaseSettings
import ru.zentevia.server.entities.cart.firststep.EntityCartMethod

/**
 * Fills the delivery row of a cart item. Every path sets the label's text and background, so a
 * reused holder keeps nothing from the previous item.
 */
class DeliveryHandler(private val owner: Activity) {

    fun build(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        // All-service items show the digital label and never look at the selected methods.
        if (itemPurchaseSettings.isAllWorkServices) electronicDeliveryOnly(holder, itemPurchaseSettings)
        else rulesForNotElectronicDelivery(holder, itemPurchaseSettings)

        // Runs for every item, electronic or not. isItemClickable dereferences methods with !!, so
        // methods must be non-null even for all-service items.
        updateItemBackground(holder, itemPurchaseSettings)
    }

    /**
     * Method declares logic for showing delivery method, if items are not electronic only
     * @param holder view holder
     * @param itemPurchaseSettings object that represents cart item
     */
    private fun rulesForNotElectronicDelivery(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        // An empty list means no delivery option exists, and the row shows the by-request text
        // instead.
        val isAvailableDelivery = itemPurchaseSettings.methods!!.isNotEmpty()

        if (isAvailableDelivery) applyDeliveryMethod(holder, itemPurchaseSettings)
        else  deliveryByRequest(holder)
    }

    /**
     * Method searches delivery method, which user has applied for current item
     * @param holder view holder
     * @param itemPurchaseSettings object that represents cart item
     */
    private fun applyDeliveryMethod(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        val deliveryApplied = findAppliedDeliveryMethod(holder, itemPurchaseSettings)

        // No selected method: the gray "not selected" label with the arrow background prompts the
        // user to pick one.
        if (!deliveryApplied) {
            holder.deliveryTypeLabel.setTextColor(ContextCompat.getColor(owner, R.color.gray))
            holder.deliveryTypeLabel.setBackgroundResource(R.drawable.cart_arrow_background)
            holder.deliveryTypeLabel.text = owner.getString(R.string.cart_item_not_selected_label)
        } else if (itemPurchaseSettings.methods!!.size == 1) {
            // With exactly one method there is nothing to choose, so the arrow background is
            // dropped. With several, the arrow set by findAppliedDeliveryMethod stays.
            holder.deliveryTypeLabel.setTextColor(ContextCompat.getColor(owner, R.color.black))
            holder.deliveryTypeLabel.setBackgroundResource(android.R.color.transparent)
            holder.deliveryTypeLabel.text = itemPurchaseSettings.methods!![0].title
        }
    }

    /**
     * Method declares opportunity to find delivery method, which was applied by user
     * @param holder view holder
     * @param itemPurchaseSettings object that represents cart item
     * @return true, if was found delivery method, else otherwise
     */
    private fun findAppliedDeliveryMethod(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings): Boolean {
        // The first selected method wins. Its id is written into deliveryMethodId, so this lookup
        // also changes itemPurchaseSettings.
        for (deliveryMethod: EntityCartMethod in itemPurchaseSettings.methods!!) {
            if (deliveryMethod.isSelected) {
                holder.deliveryTypeLabel.setTextColor(ContextCompat.getColor(owner, R.color.black))
                holder.deliveryTypeLabel.setBackgroundResource(R.drawable.cart_arrow_background)
                holder.deliveryTypeLabel.text = deliveryMethod.title
                itemPurchaseSettings.deliveryMethodId = deliveryMethod.id
                return true
            }
        }

        return false
    }

    /**
     * Method declares option "deliver by request", -
     * it means that it's necessary to ask seller about delivery details
     * @param holder view holder
     */
    private fun deliveryByRequest(holder: ViewHolderPurchaseSettings) {
        holder.deliveryTypeLabel.text = owner.getString(R.string.type_delivery_by_request)
        holder.deliveryTypeLabel.setBackgroundResource(android.R.color.transparent)
        holder.deliveryTypeLabel.setTextColor(ContextCompat.getColor(owner, android.R.color.black))
    }

    /**
     * Method applies digital delivery labels for cart item
     * @param holder view holder
     * @param itemPurchaseSettings object that represents cart item
     */
    private fun electronicDeliveryOnly(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        holder.deliveryTypeLabel.setTextColor(ContextCompat.getColor(owner, android.R.color.black))
        holder.deliveryTypeLabel.text = owner.getString(R.string.type_delivery_digital)
        holder.deliveryTypeLabel.setBackgroundResource(android.R.color.transparent)

        // Electronic delivery uses a fixed method id instead of one taken from methods.
        itemPurchaseSettings.deliveryMethodId = 701
    }

    /**
     * Method declares, does cart item is clickable and if it isn't - we should hide it's background
     * @param holder view holder
     * @param settings object that represents cart item
     */
    private fun updateItemBackground(holder: ViewHolderPurchaseSettings, settings: ItemPurchaseSettings) {
        // Only clickable rows get the pressable background. Others are transparent so they don't
        // look tappable.
        val backgroundRes = if (isItemClickable(settings)) R.drawable.button_white_default_pressing else android.R.color.transparent
        holder.buttonDeliveryType.setBackgroundResource(backgroundRes)
    }

    private fun isItemClickable(settings: ItemPurchaseSettings): Boolean {
        val delivery = settings.methods!!

        val isAvailableDelivery = delivery.isNotEmpty()
        val isByRequestDelivery = settings.isHasNotDeliveredWork && !isAvailableDelivery
        val isElectronicDeliveryOnly = settings.isAllWorkServices
        val isOnlyOneMethod = settings.methods!!.size == 1

        // Example: two methods on an item that is not all-service gives true. One method, an empty
        // list or an all-service item gives false.
        return !isByRequestDelivery && !isElectronicDeliveryOnly && isAvailableDelivery && !isOnlyOneMethod
    }

}
