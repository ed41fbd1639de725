/*
 * Fills the payment row of a cart settings item: the payment type label and whether the row button
 * gets a pressable background. build shows by-request text when there are no pay methods.
 * Otherwise it shows the selected method or a not-selected prompt, then sets the background from
 * isItemClickable. Finding the selected method writes its id into
 * ItemPurchaseSettings.payMethodId. The label works from the list returned by
 * getPayMethodsWithoutPayPalIfNeeded, while clickability looks at the full payMethods list
 * together with onlyPayPal.
 */
package ru.zentevia.presentation.fragment.cart.first.master.handler

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.data.cart.models.EntityPayMethod
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.converter.cardPayMethod
import ru.zentevia.presentation.fragment.cart.first.converter.isBoxberrySelected
import ru.zentevia.presentation.fragment.cart.first.converter.isDpdSelected
import ru.zentevia.presentation.fragment.cart.first.converter.isRussianPostSelected
import ru.zentevia.presentation.fragment.cart.first.converter.isSdekSelected
import ru.zentevia.presentation.fragment.cart.first.converter.payPalMethod
import ru.zentevia.presentation.fragment.cart.first.master.adapter.ViewHolderPurchaseSettings

class PaymentHandler(private val owner: Activity) {

    @SuppressLint("SetTextI18n")
    fun build(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {

        if (itemPurchaseSettings.payMethods.isNotEmpty())
            applyPayMethod(holder, itemPurchaseSettings)
        else
            initPaymentByRequest(holder)

        updateItemBackground(holder, itemPurchaseSettings)
    }

    /**
     * True only when all five conditions hold: the buyer is not a legal person, none of Boxberry,
     * Russian Post, SDEK or DPD is selected, a card method exists, a PayPal method exists, and
     * getPayMethodsWithoutPayPalIfNeeded returns exactly two entries.
     */
    private fun onlyPayPal(itemPurchaseSettings: ItemPurchaseSettings): Boolean {
        val cantBeDelivered = !itemPurchaseSettings.isLegalPerson
        val noOneServiceTypeDelivery = !itemPurchaseSettings.isBoxberrySelected() &&
                !itemPurchaseSettings.isRussianPostSelected() &&
                !itemPurchaseSettings.isSdekSelected() &&
                !itemPurchaseSettings.isDpdSelected()
        val containPayMethodCard = itemPurchaseSettings.cardPayMethod() != null
        val containOnlyCardAndPayPal =
            itemPurchaseSettings.getPayMethodsWithoutPayPalIfNeeded().size == 2
        val containPayPal = itemPurchaseSettings.payPalMethod() != null

        return cantBeDelivered
                && noOneServiceTypeDelivery
                && containPayMethodCard
                && containOnlyCardAndPayPal
                && containPayPal
    }

    @SuppressLint("SetTextI18n")
    private fun applyPayMethod(
        holder: ViewHolderPurchaseSettings,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        // The selection is searched only in this list, so a selected method that is absent from it
        // leaves the label at not selected.
        val payMethods = itemPurchaseSettings.getPayMethodsWithoutPayPalIfNeeded()
        // When nothing is selected, the label turns gray on the arrow background as a prompt to
        // choose.
        if (!findSelectedPayMethod(holder, itemPurchaseSettings, payMethods)) {
            holder.paymentTypeLabel.text = owner.getString(R.string.cart_item_not_selected_label)
            holder.paymentTypeLabel.setBackgroundResource(R.drawable.cart_arrow_background)
            holder.paymentTypeLabel.setTextColor(
                ContextCompat.getColor(
                    owner,
                    R.color.gray
                )
            )
            return
        }

        // With a single method, the selected entry is that method, so its name is shown again on a
        // transparent background instead of the arrow.
        if (payMethods.size == 1) {
            holder.paymentTypeLabel.text = payMethods[0].name
            holder.paymentTypeLabel.setBackgroundResource(android.R.color.transparent)
            holder.paymentTypeLabel.setTextColor(ContextCompat.getColor(owner, R.color.black))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun findSelectedPayMethod(
        holder: ViewHolderPurchaseSettings,
        itemPurchaseSettings: ItemPurchaseSettings,
        payMethods: ArrayList<EntityPayMethod>
    ): Boolean {
        // return inside the inline forEach lambda exits findSelectedPayMethod itself. So only the
        // first selected entry is shown and its id stored, for example B in [A, B selected, C
        // selected].
        payMethods.forEach {
            if (it.isSelected) {
                holder.paymentTypeLabel.text = it.name
                holder.paymentTypeLabel.setBackgroundResource(R.drawable.cart_arrow_background)
                holder.paymentTypeLabel.setTextColor(ContextCompat.getColor(owner, R.color.black))
                itemPurchaseSettings.payMethodId = it.id
                return true
            }
        }
        return false
    }

    private fun initPaymentByRequest(holder: ViewHolderPurchaseSettings) {
        // The label is made visible explicitly before the by-request text and transparent
        // background are applied.
        holder.paymentTypeLabel.visibility = View.VISIBLE

        holder.paymentTypeLabel.setBackgroundResource(android.R.color.transparent)
        holder.paymentTypeLabel.text = owner.getString(R.string.type_delivery_by_request)
    }

    private fun updateItemBackground(
        holder: ViewHolderPurchaseSettings,
        settings: ItemPurchaseSettings
    ) {
        val background =
            if (isItemClickable(settings)) R.drawable.button_white_default_pressing else android.R.color.transparent
        holder.buttonPaymentType.setBackgroundResource(background)
    }

    private fun isItemClickable(settings: ItemPurchaseSettings): Boolean {
        val countOfPullMethods = settings.payMethods.isEmpty()
        // The row is clickable only when payMethods is non-empty, its size is not one, and
        // onlyPayPal is false. For example, 3 methods with onlyPayPal false give the pressable
        // background, while 1 method, or the two-entry card and PayPal case, give a transparent
        // one.
        val countOfVisibleMethods =
            settings.payMethods.size != 1 && !onlyPayPal(settings)
        return !countOfPullMethods && countOfVisibleMethods
    }
}
