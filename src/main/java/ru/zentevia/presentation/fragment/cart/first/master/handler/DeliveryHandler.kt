/*
 * Fills the delivery row of a cart settings item: the delivery type label, the optional expandable
 * detail text and the pressable background of the row button. build picks one of three label
 * states: digital only, delivery by request when there are no methods, or the selected method. It
 * then sets the row background. While binding, it writes the chosen method id back into
 * ItemPurchaseSettings.deliveryMethodId, so the settings object changes as a side effect. Every
 * branch sets the label text, color and background and the visibility of the detail views, so a
 * reused holder shows nothing from its previous item.
 */
package ru.zentevia.presentation.fragment.cart.first.master.handler

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.content.ContextCompat
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartMethod
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.master.adapter.ViewHolderPurchaseSettings

class DeliveryHandler(private val owner: Activity) {

    /**
     * The analytics client is resolved lazily from Koin on first access, which here happens only
     * when the details link is tapped.
     */
    private val yandexAnalytics: YandexAnalytics by KoinJavaComponent.inject(YandexAnalytics::class.java)

    @SuppressLint("SetTextI18n")
    fun build(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {

        // isAllWorkServices takes priority: when it is set, methods is ignored for the label and
        // the id is forced to the digital value.
        if (itemPurchaseSettings.isAllWorkServices)
            electronicDeliveryOnly(holder, itemPurchaseSettings)
        else
            rulesForNotElectronicDelivery(holder, itemPurchaseSettings)

        // This runs after either branch, so the background always follows the same settings,
        // whichever label state was chosen.
        updateItemBackground(holder, itemPurchaseSettings)
    }

    @SuppressLint("SetTextI18n")
    private fun rulesForNotElectronicDelivery(
        holder: ViewHolderPurchaseSettings,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        // methods must be non-null here. An empty list means no method can be chosen, and the
        // label reads as delivery by request.
        if (itemPurchaseSettings.methods!!.isNotEmpty())
            applyDeliveryMethod(holder, itemPurchaseSettings)
        else
            deliveryByRequest(holder)
    }

    @SuppressLint("SetTextI18n")
    private fun applyDeliveryMethod(
        holder: ViewHolderPurchaseSettings,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        // findAppliedDeliveryMethod both tests and paints. When it returns true, the label already
        // shows the selected method in black on the arrow background and the detail block is set
        // up.
        if (!findAppliedDeliveryMethod(holder, itemPurchaseSettings)) {
            holder.deliveryTypeLabel.setTextColor(
                ContextCompat.getColor(
                    owner,
                    R.color.gray
                )
            )
            holder.deliveryTypeLabel.setBackgroundResource(R.drawable.cart_arrow_background)
            holder.deliveryTypeLabel.text = owner.getString(R.string.cart_item_not_selected_label)

            hideDeliveryDetailBlock(holder)
            return
        }

        // With exactly one method, the selected entry must be that method, so the label is redrawn
        // on a transparent background instead of the arrow. A single unselected method has already
        // returned above as not selected.
        if (itemPurchaseSettings.methods!!.size == 1) {
            holder.deliveryTypeLabel.setTextColor(
                ContextCompat.getColor(
                    owner,
                    R.color.black
                )
            )
            holder.deliveryTypeLabel.setBackgroundResource(android.R.color.transparent)
            holder.deliveryTypeLabel.text = itemPurchaseSettings.methods!![0].title
            initDeliveryDetailBlock(itemPurchaseSettings.methods!![0], holder)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun findAppliedDeliveryMethod(
        holder: ViewHolderPurchaseSettings,
        itemPurchaseSettings: ItemPurchaseSettings
    ): Boolean {
        // Only the first selected entry is used. For methods [A, B selected, C selected], the
        // label shows B and deliveryMethodId becomes B.id.
        for (item: EntityCartMethod in itemPurchaseSettings.methods!!) {
            if (item.isSelected) {
                holder.deliveryTypeLabel.setTextColor(
                    ContextCompat.getColor(
                        owner,
                        R.color.black
                    )
                )
                holder.deliveryTypeLabel.setBackgroundResource(R.drawable.cart_arrow_background)
                holder.deliveryTypeLabel.text = item.title
                itemPurchaseSettings.deliveryMethodId = item.id

                initDeliveryDetailBlock(item, holder)
                return true
            }
        }
        return false
    }

    private fun deliveryByRequest(holder: ViewHolderPurchaseSettings) {
        holder.deliveryTypeLabel.text = owner.getString(R.string.type_delivery_by_request)
        holder.deliveryTypeLabel.setBackgroundResource(android.R.color.transparent)
        holder.deliveryTypeLabel.setTextColor(ContextCompat.getColor(owner, android.R.color.black))

        hideDeliveryDetailBlock(holder)
    }

    private fun electronicDeliveryOnly(
        holder: ViewHolderPurchaseSettings,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        holder.deliveryTypeLabel.setTextColor(ContextCompat.getColor(owner, android.R.color.black))
        holder.deliveryTypeLabel.text = owner.getString(R.string.type_delivery_digital)
        holder.deliveryTypeLabel.setBackgroundResource(android.R.color.transparent)
        // Stores the fixed id 701 instead of an id taken from methods.
        itemPurchaseSettings.deliveryMethodId = 701

        hideDeliveryDetailBlock(holder)
    }

    private fun updateItemBackground(
        holder: ViewHolderPurchaseSettings,
        settings: ItemPurchaseSettings
    ) {
        val background =
            if (isItemClickable(settings)) R.drawable.button_white_default_pressing else android.R.color.transparent
        holder.buttonDeliveryType.setBackgroundResource(background)
    }

    private fun isItemClickable(settings: ItemPurchaseSettings): Boolean {
        // The result is true only when isAllWorkServices is false and methods holds two or more
        // entries. For example, 3 methods give the pressable background, while 0 or 1 give a
        // transparent one. methods must be non-null even for all-electronic items, because it is
        // read here after the digital branch.
        val isWorkNotDelivered = settings.methods!!.isEmpty() && settings.isHasNotDeliveredWork
        val isAllWorksElectronic = settings.isAllWorkServices
        val isDeliveryMethodsEmpty = settings.methods!!.isEmpty()
        val isOnlyOneDeliveryMethod = settings.methods!!.size == 1

        return !isWorkNotDelivered &&
                !isAllWorksElectronic &&
                !isDeliveryMethodsEmpty &&
                !isOnlyOneDeliveryMethod
    }

    private fun initDeliveryDetailBlock(
        item: EntityCartMethod,
        holder: ViewHolderPurchaseSettings
    ) {
        // Null and empty detail text are treated alike: both hide the link and the block.
        if (item.detail != null && item.detail != "") {
            holder.deliveryDetail.visible()
            // The block starts collapsed, with the details link shown and the block hidden until
            // the link is tapped.
            holder.deliveryDetailBlock.gone()
            holder.deliveryDetailBlockText.text = item.detail

            // setOnClickListener replaces any listener set in an earlier binding, so taps act on
            // the current item's detail views. A tap sends the analytics event and swaps the link
            // for the block; close swaps them back.
            holder.deliveryDetail.setOnClickListener {
                yandexAnalytics.sendYandexMetric(AppmetricaEventType.CART_SCREEN_DELIVERY_MORE_CLICK)
                holder.deliveryDetail.gone()
                holder.deliveryDetailBlock.visible()
            }
            holder.deliveryDetailBlockClose.setOnClickListener {
                holder.deliveryDetail.visible()
                holder.deliveryDetailBlock.gone()
            }
        } else
            hideDeliveryDetailBlock(holder)
    }

    /**
     * Both the link and the expanded block are hidden, so neither can stay visible from an earlier
     * binding.
     */
    private fun hideDeliveryDetailBlock(holder: ViewHolderPurchaseSettings) {
        holder.deliveryDetail.gone()
        holder.deliveryDetailBlock.gone()
    }
}
