package ru.zentevia.fragment.cart.first.master.handler

import android.view.View
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.cart.first.converter.cardPayMethod
import ru.zentevia.fragment.cart.first.converter.isBoxberrySelected
import ru.zentevia.fragment.cart.first.converter.isDpdSelected
import ru.zentevia.fragment.cart.first.converter.isRussianPostSelected
import ru.zentevia.fragment.cart.first.converter.isSdekSelected
import ru.zentevia.fragment.cart.first.converter.payPalMethod
import ru.zentevia.fragment.cart.first.master.adapter.ViewHolderPurchaseSettings
import ru.zentevia.server.entities.item.EntityPayMethod
import android.app.Activity

/**
 * Fills the payment row of a cart item and decides whether the user can open the payment choice.
 */
class PaymentHandler(private val owner: Activity) {

    fun build(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        // An empty payMethods means payment is arranged on request, and the by-request text is
        // shown.
        if (itemPurchaseSettings.payMethods.isNotEmpty()) applyPayMethod(holder, itemPurchaseSettings)
        else initPaymentByRequest(holder)

        updateItemBackground(holder, itemPurchaseSettings)
    }

    /**
     * Method declares, does cart item has only PayPal method? If yes - some UI logic should be changed
     * @param itemPurchaseSettings object that represents cart item
     * @return true, if cart item has only PayPal method, false otherwise
     */
    private fun onlyPayPal(itemPurchaseSettings: ItemPurchaseSettings): Boolean {
        val notLegalPerson = !itemPurchaseSettings.isLegalPerson
        val isShippingAvailable = !isBoxberrySelected(itemPurchaseSettings) && !isRussianPostSelected(itemPurchaseSettings)
                && !isSdekSelected(itemPurchaseSettings) && !isDpdSelected(itemPurchaseSettings)

        val hasCardMethod = cardPayMethod(itemPurchaseSettings) != null
        val hasOnlyCardAndPayPal = itemPurchaseSettings.payMethodsWithoutPayPalIfNeeded.size == 2
                && payPalMethod(itemPurchaseSettings) != null

        // True only for a non-legal person with none of the four carrier checks selected, a card
        // method present, and exactly two entries in payMethodsWithoutPayPalIfNeeded, one of which
        // payPalMethod finds. Example: a private buyer with card plus PayPal and no carrier
        // selected gives true. A third method gives false.
        return notLegalPerson && isShippingAvailable && hasCardMethod && hasOnlyCardAndPayPal
    }

    /**
     * Method looks for payment method, which user has applied for current item
     * @param holder view holder
     * @param itemPurchaseSettings object that represents cart item
     */
    private fun applyPayMethod(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        // Both the search and the single-method check use the filtered
        // payMethodsWithoutPayPalIfNeeded, not payMethods.
        val payMethods = itemPurchaseSettings.payMethodsWithoutPayPalIfNeeded
        val isAnyIsSelected = findSelectedPayMethod(holder, itemPurchaseSettings, payMethods)

        if (!isAnyIsSelected) {
            holder.paymentTypeLabel.text = owner.getString(R.string.cart_item_not_selected_label)
            holder.paymentTypeLabel.setBackgroundResource(R.drawable.cart_arrow_background)
            holder.paymentTypeLabel.setTextColor(ContextCompat.getColor(owner, R.color.gray))

        } else if (payMethods.size == 1) {
            // A single method needs no choice, so it is shown plainly without the arrow
            // background.
            holder.paymentTypeLabel.text = payMethods[0].name
            holder.paymentTypeLabel.setBackgroundResource(android.R.color.transparent)
            holder.paymentTypeLabel.setTextColor(ContextCompat.getColor(owner, R.color.black))
        }
    }

    /**
     * Method declares opportunity to find applied payment method in list of current pay methods
     * @param holder view holder
     * @param itemPurchaseSettings object that represents cart item
     * @param payMethods list of possible pay methods
     * @return true, if was found payment method, otherwise false
     */
    private fun findSelectedPayMethod(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings, payMethods: ArrayList<EntityPayMethod>): Boolean {
        // The first selected method wins. Its id is written into payMethodId as a side effect.
        for (payMethod: EntityPayMethod in payMethods) {
            if (payMethod.isSelected) {
                holder.paymentTypeLabel.text = payMethod.name
                holder.paymentTypeLabel.setBackgroundResource(R.drawable.cart_arrow_background)
                holder.paymentTypeLabel.setTextColor(ContextCompat.getColor(owner, R.color.black))
                itemPurchaseSettings.payMethodId = payMethod.id
                return true
            }
        }

        return false
    }

    /**
     * Method declares option, that user should ask about payment via chat
     * @param holder view holder
     */
    private fun initPaymentByRequest(holder: ViewHolderPurchaseSettings) {
        // Forced visible so the by-request text always shows, whatever visibility the holder had
        // before.
        holder.paymentTypeLabel.setVisibility(View.VISIBLE)
        holder.paymentTypeLabel.setBackgroundResource(android.R.color.transparent)
        holder.paymentTypeLabel.text = owner.getString(R.string.type_delivery_by_request)
    }

    /**
     * Method declares, does cart item is clickable and if it isn't - we should hide it's background
     * @param holder view holder
     * @param settings object that represents cart item
     * */
    private fun updateItemBackground(holder: ViewHolderPurchaseSettings, settings: ItemPurchaseSettings) {
        val backgroundRes = if (isItemClickable(settings)) R.drawable.button_white_default_pressing else android.R.color.transparent
        holder.buttonPaymentType.setBackgroundResource(backgroundRes)
    }

    private fun isItemClickable(settings: ItemPurchaseSettings): Boolean {
        val isByRequestDelivery = settings.payMethods.isEmpty()
        val isOnlyOneMethod = settings.payMethods.size == 1 || onlyPayPal(settings)
        // Example: zero methods or one method gives false, and the card-plus-PayPal case from
        // onlyPayPal also gives false. Two or more other methods give true.
        return !isByRequestDelivery && !isOnlyOneMethod
    }
}
