/*
 * Holds the views of one cart row where the buyer picks delivery city, delivery type and payment
 * type, sees prices, discounts, bonuses, gift and insurance options, and starts the purchase. The
 * constructor looks up each child view once from the inflated row, so later code can fill them
 * without searching again. Five controls use this holder as their click handler. onClick maps the
 * clicked view's id to one Listener call and passes the row's current adapter position.
 */
package ru.zentevia.presentation.fragment.cart.first.master.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.core.utils.ext.findIn
import ru.zentevia.core.utils.ext.from
import ru.zentevia.core.utils.ext.initClickListener

/**
 * The listener receives every handled click. The holder itself never changes what the views show.
 */
class ViewHolderPurchaseSettings(inflate: View, private val listener: Listener) : RecyclerView.ViewHolder(inflate), View.OnClickListener {
    /**
     * apply registers this holder on the block and then yields the same view, so clicks on the
     * purchase block reach onClick under the perform_purchase_block id.
     */
    var performPurchaseBlock: ConstraintLayout? = inflate.findViewById<ConstraintLayout>(R.id.perform_purchase_block).apply { setOnClickListener(this@ViewHolderPurchaseSettings) }
    var performPurchaseText = inflate.from<TextView>(R.id.perform_purchase_text)
    /**
     * The same holder instance is passed to the three choice buttons below, which is why onClick
     * tells them apart by view id instead of using separate handlers.
     */
    var buttonCityDelivery = inflate.findIn<View>(R.id.button_city_delivery).initClickListener(this@ViewHolderPurchaseSettings)
    var buttonDeliveryType = inflate.findIn<View>(R.id.button_delivery_type).initClickListener(this@ViewHolderPurchaseSettings)
    var buttonPaymentType = inflate.findIn<View>(R.id.button_payment_type).initClickListener(this@ViewHolderPurchaseSettings)
    var deliveryCityLabel = inflate.from<TextView>(R.id.delivery_city_label)
    var ownCityDelivery = inflate.from<TextView>(R.id.own_city_delivery)
    var deliveryTypeLabel = inflate.from<TextView>(R.id.delivery_label)
    var paymentTypeLabel = inflate.from<TextView>(R.id.payment_label)
    var deliveryPrice = inflate.from<TextView>(R.id.label_delivery)
    var itemsPrice = inflate.from<TextView>(R.id.label_works_price)
    var totalPrice = inflate.from<TextView>(R.id.label_works_total)
    var disclaimerVeiw = inflate.from<TextView>(R.id.textView10)
    var discount = inflate.from<TextView>(R.id.label_works_discount_value)
    var minPriceText = inflate.from<TextView>(R.id.min_price_text)
    var minPriceBlock = inflate.from<View>(R.id.min_price_block)
    var specialPriceBlock = inflate.from<View>(R.id.special_price_block)
    var specialPriceTextView = inflate.from<TextView>(R.id.special_price_text)
    var discountContainer = inflate.from<LinearLayout>(R.id.label_works_discount_container)
    var pricesContainer = inflate.from<LinearLayout>(R.id.cart_prices_container)
    var paymentHintView = inflate.from<TextView>(R.id.payment_hint)
    var deliveryHintView = inflate.from<TextView>(R.id.delivery_hint)
    var giftContainer = inflate.from<View>(R.id.gift_container)
    var giftCheckbox = inflate.from<CheckBox>(R.id.gift_checkbox)
    var giftQuestion = inflate.from<ImageView>(R.id.gift_question)
    var deliveryDetail = inflate.from<TextView>(R.id.delivery_detail)
    var deliveryDetailBlock = inflate.from<View>(R.id.delivery_detail_block)
    var deliveryDetailBlockText = inflate.from<TextView>(R.id.delivery_detail_text)
    var deliveryDetailBlockClose = inflate.from<ImageView>(R.id.delivery_detail_close)
    /**
     * This is typed nullable, so code using it must handle a row without this container.
     */
    var boxberryContainerActionSetting: View? = inflate.findIn<View>(R.id.boxberry_container_action_setting)
    var boxberryIconAction = inflate.from<ImageView>(R.id.boxberry_icon_action)
    var boxberryTextAction = inflate.from<TextView>(R.id.boxberry_text_action)
    var insuranceItem = inflate.from<View>(R.id.insurance_item)
    var insurancePrice = inflate.from<TextView>(R.id.label_insurance)
    /**
     * These three are declared non-null, so the inflated layout must contain these ids or
     * construction fails.
     */
    val readyToSend: View = inflate.findViewById(R.id.ready_to_send)
    val readyToSendDate: TextView = inflate.findViewById(R.id.ready_to_send_date)
    val readyToSendLabel: TextView = inflate.findViewById(R.id.ready_to_send_label)
    var writeOffBonusesBlock = inflate.from<ConstraintLayout>(R.id.write_off_bonuses_block)
    var bonusLabel = inflate.from<TextView>(R.id.bonus_label)
    var bonusValue = inflate.from<TextView>(R.id.bonus_value)
    var questionWriteOffBonusIcon = inflate.from<ImageView>(R.id.question_write_off_bonus)
    var bonusDescription = inflate.from<TextView>(R.id.bonus_description)
    var bonusEditTextContainer = inflate.from<LinearLayout>(R.id.bonus_edit_text_container)
    var bonusEditText = inflate.from<EditText>(R.id.bonus_edit_text)
    var acceptBonusButton = inflate.from<TextView>(R.id.accept_bonus_button)
    var paymentWithBonusLabel = inflate.from<TextView>(R.id.payment_with_bonus_label)
    var paymentWithBonusValue = inflate.from<TextView>(R.id.payment_with_bonus_value)
    var writeOffBonusesError = inflate.from<TextView>(R.id.write_off_bonuses_error)
    var bonusAccrualContainer = inflate.from<LinearLayout>(R.id.bonus_accrual_container)
    var bonusAccrualValue = inflate.from<TextView>(R.id.bonus_accrual_value)
    /**
     * This is the fifth view handed this holder. Its id is matched in onClick like the other four.
     */
    val safeDealInfo = inflate.findIn<View>(R.id.safe_deal_info).initClickListener(this@ViewHolderPurchaseSettings)

    override fun onClick(view: View) {
        // The position is read at click time, not bind time, so it stays correct after items above
        // this row are inserted or removed.
        val position = bindingAdapterPosition
        // NO_POSITION means the holder is not currently tied to an adapter item, for example while
        // it is being removed. The click is dropped instead of reporting an invalid index.
        if (position == RecyclerView.NO_POSITION) return

        // A view whose id is not listed here does nothing. A new clickable view needs both a
        // registration in the constructor and a branch here.
        when (view.id) {
            R.id.button_city_delivery -> listener.onButtonDeliveryCityClick(position)
            R.id.button_delivery_type -> listener.onButtonDeliveryTypeClick(position)
            R.id.button_payment_type -> listener.onButtonPaymentTypeClick(position)
            R.id.perform_purchase_block -> listener.onPurchaseButtonClick(position)
            R.id.safe_deal_info -> listener.onSafeDealInfoClick(position)
        }
    }

    /**
     * Each method receives the bindingAdapterPosition of the clicked row. The implementer looks up
     * which item sits at that index.
     */
    interface Listener {
        fun onButtonDeliveryCityClick(position: Int)
        fun onButtonDeliveryTypeClick(position: Int)
        fun onButtonPaymentTypeClick(position: Int)
        fun onPurchaseButtonClick(position: Int)
        fun onSafeDealInfoClick(position: Int)
    }
}
