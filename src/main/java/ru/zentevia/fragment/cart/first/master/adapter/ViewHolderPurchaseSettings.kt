/*
 * Holds the views of the cart's purchase-settings row and forwards taps on its action views to a
 * Listener, along with the row's adapter position. The constructor looks up every child view once
 * from the inflated layout. The fields stay public so the adapter can fill in labels, prices and
 * visibility on bind. A tap goes through onClick, which drops it if the row has no position and
 * otherwise picks the Listener callback by view id.
 */
package ru.zentevia.fragment.cart.first.master.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.utils.ext.findIn
import ru.zentevia.utils.ext.from
import ru.zentevia.utils.ext.initClickListener

/**
 * The listener gets only this row's position, not its data, so the adapter must map that position
 * back to its own items.
 */
class ViewHolderPurchaseSettings(
    inflate: View,
    private val listener: Listener
) : RecyclerView.ViewHolder(inflate), View.OnClickListener {

    var performPurchaseBlock: ConstraintLayout?
    var performPurchaseText: TextView
    var performPurchaseIcon: ImageView

    var buttonCityDelivery: View
    var buttonDeliveryType: View
    var buttonPaymentType: View

    var deliveryCityLabel: TextView
    var ownCityDelivery: TextView

    var deliveryTypeLabel: TextView
    var paymentTypeLabel: TextView

    var deliveryPrice: TextView
    var itemsPrice: TextView
    var totalPrice: TextView
    var disclaimerVeiw: TextView
    var discount: TextView
    var minPriceText: TextView

    var minPriceBlock: View
    var specialPriceBlock: View
    var specialPriceTextView: TextView


    var discountContainer: LinearLayout
    var pricesContainer: LinearLayout
    var paymentHintView: TextView
    var deliveryHintView: TextView


    var insuranceItem: View
    var insurancePrice: TextView

    val readyToSend: View
    val readyToSendDate: TextView
    val readyToSendLabel: TextView

    val safeDealInfo: View

    init {
        // This view registers a function reference to onClick instead of using initClickListener,
        // but its taps still go through the same id switch below.
        performPurchaseBlock = inflate.findViewById<ConstraintLayout>(R.id.perform_purchase_block)
            .also { it.setOnClickListener(::onClick) }
        performPurchaseText = R.id.perform_purchase_text from inflate
        performPurchaseIcon = R.id.perform_purchase_icon from inflate

        // These three buttons and safeDealInfo are wired with this holder, so their clicks land in
        // onClick; the other views get no listener here.
        buttonCityDelivery = (R.id.button_city_delivery findIn inflate)
            .initClickListener(this)
        buttonDeliveryType = (R.id.button_delivery_type findIn inflate)
            .initClickListener(this)
        buttonPaymentType = (R.id.button_payment_type findIn inflate)
            .initClickListener(this)

        deliveryCityLabel = R.id.delivery_city_label from inflate
        ownCityDelivery = R.id.own_city_delivery from inflate

        deliveryTypeLabel = R.id.delivery_label from inflate
        paymentTypeLabel = R.id.payment_label from inflate

        deliveryPrice = R.id.label_delivery from inflate
        itemsPrice = R.id.label_works_price from inflate
        totalPrice = R.id.label_works_total from inflate
        disclaimerVeiw = R.id.textView10 from inflate
        discount = R.id.label_works_discount_value from inflate
        minPriceText = R.id.min_price_text from inflate
        minPriceBlock = R.id.min_price_block from inflate
        specialPriceBlock = R.id.special_price_block from inflate
        specialPriceTextView = R.id.special_price_text from inflate

        discountContainer = R.id.label_works_discount_container from inflate
        pricesContainer = R.id.cart_prices_container from inflate

        paymentHintView = R.id.payment_hint from inflate
        deliveryHintView = R.id.delivery_hint from inflate

        insuranceItem = R.id.insurance_item from inflate
        insurancePrice = R.id.label_insurance from inflate

        // These three views are looked up with findViewById directly, and the declared field types
        // fix the generic view type.
        readyToSend = inflate.findViewById(R.id.ready_to_send)
        readyToSendDate = inflate.findViewById(R.id.ready_to_send_date)
        readyToSendLabel = inflate.findViewById(R.id.ready_to_send_label)

        safeDealInfo = (R.id.safe_deal_info findIn inflate)
            .initClickListener(this)
    }

    override fun onClick(v: View) {
        // adapterPosition is -1 (RecyclerView.NO_POSITION) while the row is being removed or
        // awaiting layout, so the tap is dropped rather than passing a meaningless index on to the
        // listener.
        val adapterPotision = adapterPosition
        if (adapterPotision == -1) {
            return
        }

        // Ids with no branch are ignored, so a new clickable view needs both a listener in init
        // and a branch here.
        when (v.id) {
            R.id.perform_purchase_block -> listener.onPurchaseButtonClick(adapterPotision)
            R.id.button_payment_type -> listener.onButtonPaymentTypeClick(adapterPotision)
            R.id.button_city_delivery -> listener.onButtonDeliveryCityClick(adapterPotision)
            R.id.button_delivery_type -> listener.onButtonDeliveryTypeClick(adapterPotision)
            R.id.safe_deal_info -> listener.onSafeDealInfoClick(adapterPotision)
        }
    }

    /**
     * Each callback receives the adapter position as it stands at tap time, which is never -1.
     */
    interface Listener {
        fun onButtonPaymentTypeClick(position: Int)
        fun onButtonDeliveryTypeClick(position: Int)
        fun onButtonDeliveryCityClick(position: Int)
        fun onPurchaseButtonClick(position: Int)
        fun onSafeDealInfoClick(position: Int)
    }
}
