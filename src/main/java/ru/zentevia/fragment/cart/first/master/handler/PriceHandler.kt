/*
 * Fills the price section of a purchase-settings view holder for one cart item, using that item's
 * ItemPurchaseSettings. build hands off to updatePrices, which sets the items price, the delivery
 * price, the min-price and loyalty blocks, the discount, the total and the disclaimer, in that
 * order. Each optional block is shown or hidden on every call, so a reused holder does not keep
 * the previous item's visibility. The min-price click listener casts the context to MainActivity,
 * so that click throws ClassCastException if the handler was built with any other context.
 */
package ru.zentevia.fragment.cart.first.master.handler

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.cart.first.converter.isByAgreement
import ru.zentevia.fragment.cart.first.master.adapter.ViewHolderPurchaseSettings
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.server.entities.cart.firststep.MasterMinPriceData

class PriceHandler(private val context: Context) {


    fun build(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        updatePrices(itemPurchaseSettings, holder)
    }

    /**
     * Method contains logic for displaying prices
     *
     * @param itemPurchaseSettings object that represents cart item
     * @param holder view holder
     */
    private fun updatePrices(itemPurchaseSettings: ItemPurchaseSettings, holder: ViewHolderPurchaseSettings) {
        holder.itemsPrice.text = itemPurchaseSettings.itemsPrice
        // When all works are services, delivery shows the free label; otherwise it shows the
        // item's delivery price text.
        if (itemPurchaseSettings.isAllWorkServices) applyFreeLabel(holder) else applyPricesUsually(holder, itemPurchaseSettings)

        initMinPriceBlock(holder, itemPurchaseSettings)
        initSpecialPriceBlock(holder, itemPurchaseSettings)

        // The discount row is hidden first and shown only when discount is non-null, formatted
        // through discount_template.
        holder.discountContainer.visibility = View.GONE

        itemPurchaseSettings.discount?.let {
            holder.discountContainer.visibility = View.VISIBLE
            holder.discount.text = context.getString(R.string.discount_template).format(it)
        }

        applyTotalPrice(holder, itemPurchaseSettings)

        // The disclaimer appears only for a non-legal person whose item is not by agreement. Its
        // text is replaced only when the disclaimer is non-empty; otherwise the view keeps
        // whatever text it already had.
        if (!itemPurchaseSettings.isLegalPerson && !isByAgreement(itemPurchaseSettings)) {
            holder.disclaimerVeiw.visibility = View.VISIBLE
            if (!itemPurchaseSettings.disclaimer.isNullOrEmpty() && itemPurchaseSettings.disclaimer!!.isNotEmpty()) holder.disclaimerVeiw.setText(itemPurchaseSettings.disclaimer)
        } else {
            holder.disclaimerVeiw.visibility = View.GONE
        }
    }

    /**
     * Fills min_price_stub with minPrice and needAnotherPrice; null data passes nulls into format.
     */
    private fun setMinPriceText(minPriceData: MasterMinPriceData?): String = context.getString(R.string.min_price_stub).format(minPriceData?.minPrice, minPriceData?.needAnotherPrice)

    private fun initMinPriceBlock(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        // A missing minPriceData or minPrice becomes an empty string, which hides the block.
        val minPrice = itemPurchaseSettings.minPriceData?.minPrice ?: ""
        if (minPrice.isNotEmpty()) {
            holder.minPriceBlock.visibility = View.VISIBLE
            // On API 24 and above the HTML is parsed in compact mode and a click opens the
            // master's shop. Below API 24 only the text is set and no click listener is attached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.minPriceText.text = Html.fromHtml(setMinPriceText(itemPurchaseSettings.minPriceData), Html.FROM_HTML_MODE_COMPACT)
                holder.minPriceText.setOnClickListener {
                    val activity = context as MainActivity
                    MasterShopFragment.newInstance(activity, itemPurchaseSettings.masterId) { fragment ->
                        activity.showFragmentForce(fragment)
                    }
                }
            } else {
                holder.minPriceText.text = Html.fromHtml(setMinPriceText(itemPurchaseSettings.minPriceData))
            }
        } else {
            holder.minPriceBlock.visibility = View.GONE
        }
    }

    private fun initSpecialPriceBlock(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        // The loyalty block's text is parsed as HTML and set as spannable; a null block hides the
        // container.
        itemPurchaseSettings.loyaltyDiscountBlock?.let {
            holder.specialPriceBlock.visibility = View.VISIBLE
            val preparedHtmlText = it.text
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.specialPriceTextView.setText(Html.fromHtml(preparedHtmlText, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
            } else {
                holder.specialPriceTextView.setText(Html.fromHtml(preparedHtmlText), TextView.BufferType.SPANNABLE)
            }
        } ?: run { holder.specialPriceBlock.visibility = View.GONE }
    }

    private fun applyTotalPrice(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        holder.totalPrice.text = itemPurchaseSettings.totalPrice
    }

    private fun applyPricesUsually(holder: ViewHolderPurchaseSettings, itemPurchaseSettings: ItemPurchaseSettings) {
        // deliveryPrice must be non-null here, because !! throws otherwise. An empty string shows
        // the by-request text instead, e.g. "" becomes type_delivery_by_request.
        val price = itemPurchaseSettings.deliveryPrice!!
        val deliveryPrice = if (price.isEmpty()) context.getString(R.string.type_delivery_by_request) else itemPurchaseSettings.deliveryPrice

        holder.deliveryPrice.text = deliveryPrice
    }

    private fun applyFreeLabel(holder: ViewHolderPurchaseSettings) {
        holder.deliveryPrice.text = context.getString(R.string.free_label)
    }
}
