/*
 * Binds one purchase-settings row of the cart: the delivery city, the delivery, payment and price
 * handlers, the insurance block, the purchase button, hints, readiness date and discount. The
 * handlers are created once from the fragment's activity and reused for every bind, while build
 * resets and sets each view from the ItemPurchaseSettings it receives. Most views are set in both
 * branches, so a reused holder does not keep state from an earlier row.
 */
package ru.zentevia.fragment.cart.first.master.adapter

import android.view.View
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.cart.first.master.handler.ButtonHandler
import ru.zentevia.fragment.cart.first.master.handler.DeliveryHandler
import ru.zentevia.fragment.cart.first.master.handler.PaymentHandler
import ru.zentevia.fragment.cart.first.master.handler.PriceHandler
import ru.zentevia.utils.ext.dpToPx

/**
 * The fragment must be attached to an activity when this is constructed, because each handler is
 * created with activity!!, which throws on null.
 */
class PurchaseSettingsItemBuilder(fragment: Fragment) {
    var fragment = fragment
    private val priceHandler: PriceHandler = PriceHandler(fragment.activity!!)
    private val buttonHandler: ButtonHandler = ButtonHandler()
    private val deliveryHandler: DeliveryHandler = DeliveryHandler(this.fragment.activity!!)
    private val paymentHandler: PaymentHandler = PaymentHandler(this.fragment.activity!!)

    fun build(isBlitz: Boolean, itemPurchaseSettings: ItemPurchaseSettings, holder: ViewHolderPurchaseSettings) {
        // Reset on every build, before the city and the handlers are bound.
        itemPurchaseSettings.needSelectBoxberry = false
        buildCity(holder, itemPurchaseSettings)
        deliveryHandler.build(holder, itemPurchaseSettings)
        paymentHandler.build(holder, itemPurchaseSettings)
        priceHandler.build(holder, itemPurchaseSettings)

        //Если заполнена страховая сумма - отобразим все что нужно
        val hasSafeShow: Boolean = itemPurchaseSettings.insurancePrice?.trim()?.run { length > 0 } ?: false
        holder.safeDealInfo.visibility = if (hasSafeShow) View.VISIBLE else View.GONE
        // Copies the visibility just set on safeDealInfo, so it must stay after that line.
        holder.insuranceItem.visibility = holder.safeDealInfo.visibility
        // A null price is shown as an empty string rather than the text "null".
        holder.insurancePrice.text = itemPurchaseSettings.insurancePrice ?: ""

        // Sets 32dp left and right padding and zero top and bottom padding, converted for the
        // holder's context, on every bind.
        holder.performPurchaseBlock.setPadding(
            dpToPx(holder.itemView.context, 32f),
            0,
            dpToPx(holder.itemView.context, 32f),
            0
        )
        // The four delivery keys get the green "buy now" button with its icon visible; any other
        // targetWindow value, including null, gets the orange "order complete" button with no
        // icon.
        if (arrayOf("russian_post", "cdek", "dpd", "boxberry").contains(itemPurchaseSettings.targetWindow)) {
            holder.performPurchaseBlock.setBackgroundResource(R.drawable.button_green)
            holder.performPurchaseText.setText(R.string.buy_now)
            holder.performPurchaseIcon.visibility = View.VISIBLE
        } else {
            holder.performPurchaseBlock.setBackgroundResource(R.drawable.button_orange)
            holder.performPurchaseText.setText(R.string.order_complete_label)
            holder.performPurchaseIcon.visibility = View.GONE
        }

        // Only an explicit false hides the prices; any other value shows them.
        if (itemPurchaseSettings.showPricesBlock == false) {
            holder.pricesContainer.visibility = View.GONE
        } else {
            holder.pricesContainer.visibility = View.VISIBLE
        }

        // The hint is shown only when it is non-null and non-empty; otherwise it is hidden and its
        // old text stays in the view, unseen.
        if (itemPurchaseSettings.deliveryHint != null && itemPurchaseSettings.deliveryHint!!.isNotEmpty()) {
            holder.deliveryHintView.text = itemPurchaseSettings.deliveryHint
            holder.deliveryHintView.visibility = View.VISIBLE
        } else {
            holder.deliveryHintView.visibility = View.GONE
        }

        if (itemPurchaseSettings.paymentHint != null && itemPurchaseSettings.paymentHint!!.isNotEmpty()) {
            holder.paymentHintView.text = itemPurchaseSettings.paymentHint
            holder.paymentHintView.visibility = View.VISIBLE
        } else {
            holder.paymentHintView.visibility = View.GONE
        }

        // Runs after the price and visibility setup above.
        buttonHandler.determineButtonState(holder, itemPurchaseSettings)

        // The ready-to-send date appears only when this build is not in blitz mode but the item
        // itself is blitz, for example isBlitz=false with item.isBlitz=true.
        if(!isBlitz && itemPurchaseSettings.isBlitz) {
            holder.readyToSend.visibility = View.VISIBLE
            holder.readyToSendDate.text = itemPurchaseSettings.deliveryLimit
        } else {
            holder.readyToSend.visibility = View.GONE
        }

        // Hidden first so that a holder which showed a discount before hides it when this item's
        // discount is null.
        holder.discountContainer.visibility = View.GONE
        itemPurchaseSettings.discount?.let {
            holder.discountContainer.visibility = View.VISIBLE
            // The discount value is the single argument to the template string.
            holder.discount.text = String.format(
                fragment.getString(R.string.discount_template),
                it
            )
        }
    }

    /**
     * Fills the city label and resets both city backgrounds; the own-city error line is shown only
     * when its label is non-null and non-empty.
     */
    private fun buildCity(holder: ViewHolderPurchaseSettings, settings: ItemPurchaseSettings) {
        holder.deliveryCityLabel.text = settings.defaultCityStr
        holder.deliveryCityLabel.setBackgroundResource(R.drawable.cart_arrow_background)
        holder.buttonCityDelivery.setBackgroundResource(R.drawable.button_white_default_pressing)
        if (settings.cityDeliveryErrorLabel.isNullOrEmpty().not()) {
            holder.ownCityDelivery.visibility = View.VISIBLE
            holder.ownCityDelivery.text = settings.cityDeliveryErrorLabel
        } else {
            holder.ownCityDelivery.visibility = View.GONE
        }
    }
}
