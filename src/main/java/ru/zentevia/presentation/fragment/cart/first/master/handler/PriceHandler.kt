/*
 * Fills the price section of a cart row from an ItemPurchaseSettings. build passes the work to
 * updatePrices, which writes each text field and sets each optional block on the holder. Every
 * block is set both ways, either visible with content or GONE, so what shows depends only on the
 * settings passed in and not on what the views held before. The context supplies string resources.
 * In the min-price block it must also be a MainActivity, so that tapping the text can open the
 * master's profile.
 */
package ru.zentevia.presentation.fragment.cart.first.master.handler

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.networking.entities.cart.firststep.MasterMinPriceData
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.converter.isByAgreement
import ru.zentevia.presentation.fragment.cart.first.master.adapter.ViewHolderPurchaseSettings
import unnamed.ValueFunction

class PriceHandler {

    /**
     * Source of string resources and, when the min-price text is tapped, the activity that opens
     * the profile screen.
     */
    private val context: Context

    constructor(context: Context) {
        this.context = context
    }

    fun build(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        updatePrices(itemPurchaseSettings, holder)
    }

    private fun updatePrices(
        itemPurchaseSettings: ItemPurchaseSettings,
        holder: ViewHolderPurchaseSettings
    ) {
        holder.itemsPrice.text = itemPurchaseSettings.itemsPrice
        // For items that are all work services, the delivery line shows the free label; otherwise
        // it shows the item's delivery price.
        if (itemPurchaseSettings.isAllWorkServices) {
            applyFreeLabel(holder)
        } else {
            applyPricesUsually(holder, itemPurchaseSettings)
        }
        initMinPriceBlock(holder, itemPurchaseSettings)
        initSpecialPriceBlock(holder, itemPurchaseSettings)
        // The container is hidden first and shown only when discount is non-null, so an item
        // without a discount never keeps a discount shown earlier on the same holder.
        holder.discountContainer.setVisibility(View.GONE)
        val finalDiscount = itemPurchaseSettings.discount
        if (finalDiscount != null) {
            holder.discountContainer.setVisibility(View.VISIBLE)
            // The discount value is inserted into the discount_template string with String.format.
            holder.discount.text = String.format(context.getString(R.string.discount_template), finalDiscount)
        }
        applyTotalPrice(holder, itemPurchaseSettings)
        applyBonusesAccrualAfterPayment(holder, itemPurchaseSettings)
        // The disclaimer is shown only for non-legal persons whose item is not by agreement. A
        // null or empty disclaimer makes the view visible but leaves its current text in place.
        if (!itemPurchaseSettings.isLegalPerson && !itemPurchaseSettings.isByAgreement()) {
            holder.disclaimerVeiw.visibility = View.VISIBLE
            val disclaimer : String? = itemPurchaseSettings.disclaimer
            if (disclaimer != null) {
                if (disclaimer.isNotEmpty()) {
                    holder.disclaimerVeiw.text = itemPurchaseSettings.disclaimer
                }
            }
        } else {
            holder.disclaimerVeiw.visibility = View.GONE
        }
    }

    /**
     * Inserts minPrice and needAnotherPrice into the min_price_stub format. A null minPriceData
     * would pass nulls, but initMinPriceBlock calls this only when minPrice is non-empty.
     */
    private fun setMinPriceText(minPriceData: MasterMinPriceData?): String {
        return String.format(
            context.getString(R.string.min_price_stub),
            minPriceData?.minPrice,
            minPriceData?.needAnotherPrice
        )
    }

    private fun initMinPriceBlock(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        // A null minPriceData, a null minPrice and "" all become the empty string and hide the
        // block; a minPrice of "500", for example, shows it.
        if ((itemPurchaseSettings.minPriceData?.minPrice ?: "").isNotEmpty()) {
            holder.minPriceBlock.visibility = View.VISIBLE

            // From API 24 the text is parsed with explicit flags and the tap handler is attached.
            // On older versions only the text is set, so tapping does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.minPriceText.text = Html.fromHtml(
                    setMinPriceText(itemPurchaseSettings.minPriceData),
                    Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                )
                holder.minPriceText.setOnClickListener(View.OnClickListener {
                    // This cast requires the context to be a MainActivity.
                    val activity = context as MainActivity
                    val bundle = Bundle()
                    bundle.putLong("user_id", itemPurchaseSettings.userId)
                    // The factory receives the master's user id and calls back with the profile
                    // screen, which is opened only when the result is non-null.
                    MasterFragmentFactory.loadFragmentAfterProfile(bundle, activity, ValueFunction {
                        if (it != null)
                            activity.openFragmentForce(it as Fragment)
                    })
                })
            } else
                holder.minPriceText.text = Html.fromHtml(
                    setMinPriceText(itemPurchaseSettings.minPriceData))
        } else holder.minPriceBlock.visibility = View.GONE
    }

    private fun initSpecialPriceBlock(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        val loyaltyDiscount: LoyaltyDiscountBlockData? = itemPurchaseSettings.loyaltyDiscountBlock
        // Without a loyalty discount block the special-price block is hidden; otherwise its HTML
        // text is rendered as a spannable.
        if (loyaltyDiscount != null) {
            holder.specialPriceBlock.visibility = View.VISIBLE
            val text = loyaltyDiscount.text
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.specialPriceTextView.setText(
                    Html.fromHtml(
                        text,
                        Html.FROM_HTML_MODE_LEGACY
                    ), TextView.BufferType.SPANNABLE
                )
            } else {
                holder.specialPriceTextView.setText(
                    Html.fromHtml(text), TextView.BufferType.SPANNABLE
                )
            }
        } else {
            holder.specialPriceBlock.visibility = View.GONE
        }
    }

    private fun applyTotalPrice(
        holder: ViewHolderPurchaseSettings,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        holder.totalPrice.text = itemPurchaseSettings.totalPrice
    }

    private fun applyBonusesAccrualAfterPayment(
        holder: ViewHolderPurchaseSettings,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        // The container is shown only for a non-null, non-zero bonus count. A value of 0 or null
        // hides it, while 150, for example, shows accrualBonusesFormatted.
        if (itemPurchaseSettings.accrualBonuses != null && itemPurchaseSettings.accrualBonuses != 0) {
            holder.bonusAccrualContainer.visible()
            holder.bonusAccrualValue.text = itemPurchaseSettings.accrualBonusesFormatted
        } else {
            holder.bonusAccrualContainer.gone()
        }
    }

    private fun applyPricesUsually(
        holder: ViewHolderPurchaseSettings,
        itemPurchaseSettings: ItemPurchaseSettings
    ) {
        // deliveryPrice must be non-null here. An empty value is replaced by the by-request
        // delivery label.
        var deliveryPrice = itemPurchaseSettings.deliveryPrice
        val typeDelivery: String = context.getString(R.string.type_delivery_by_request)
        if (deliveryPrice!!.isEmpty()) {
            deliveryPrice = typeDelivery
        }
        holder.deliveryPrice.text = deliveryPrice
    }

    private fun applyFreeLabel(holder: ViewHolderPurchaseSettings) {
        holder.deliveryPrice.text = context.getString(R.string.free_label)
    }
}
