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
 * Holds the views of the purchase-settings row and sends clicks on five of them to the Listener,
 * along with the row's binding adapter position.
 */
class ViewHolderPurchaseSettings(inflate: View, private val listener: Listener) : RecyclerView.ViewHolder(inflate), View.OnClickListener {
    /**
     * This holder is the click listener here. onClick tells the sources apart by view id, so this
     * id must stay in its when branch.
     */
    var performPurchaseBlock: ConstraintLayout? = inflate.findViewById<ConstraintLayout>(R.id.perform_purchase_block).apply { setOnClickListener(this@ViewHolderPurchaseSettings) }
    var performPurchaseText = R.id.perform_purchase_text.from<TextView>(inflate)
    var buttonCityDelivery = R.id.button_city_delivery.findIn(inflate).initClickListener(this@ViewHolderPurchaseSettings)
    var buttonDeliveryType = R.id.button_delivery_type.findIn(inflate).initClickListener(this@ViewHolderPurchaseSettings)
    var buttonPaymentType = R.id.button_payment_type.findIn(inflate).initClickListener(this@ViewHolderPurchaseSettings)
    var deliveryCityLabel = R.id.delivery_city_label.from<TextView>(inflate)
    var ownCityDelivery = R.id.own_city_delivery.from<TextView>(inflate)
    var deliveryTypeLabel = R.id.delivery_label.from<TextView>(inflate)
    var paymentTypeLabel = R.id.payment_label.from<TextView>(inflate)
    var deliveryPrice = R.id.label_delivery.from<TextView>(inflate)
    var itemsPrice = R.id.label_works_price.from<TextView>(inflate)
    var totalPrice = R.id.label_works_total.from<TextView>(inflate)
    var disclaimerVeiw = R.id.textView10.from<TextView>(inflate)
    var discount = R.id.label_works_discount_value.from<TextView>(inflate)
    var minPriceText = R.id.min_price_text.from<TextView>(inflate)
    var minPriceBlock = R.id.min_price_block.from<View>(inflate)
    var specialPriceBlock = R.id.special_price_block.from<View>(inflate)
    var specialPriceTextView = R.id.special_price_text.from<TextView>(inflate)
    var discountContainer = R.id.label_works_discount_container.from<LinearLayout>(inflate)
    var pricesContainer = R.id.cart_prices_container.from<LinearLayout>(inflate)
    var paymentHintView = R.id.payment_hint.from<TextView>(inflate)
    var deliveryHintView = R.id.delivery_hint.from<TextView>(inflate)
    var giftContainer = R.id.gift_container.from<View>(inflate)
    var giftCheckbox = R.id.gift_checkbox.from<CheckBox>(inflate)
    var giftQuestion = R.id.gift_question.from<ImageView>(inflate)
    var deliveryDetail = R.id.delivery_detail.from<TextView>(inflate)
    var deliveryDetailBlock = R.id.delivery_detail_block.from<View>(inflate)
    var deliveryDetailBlockText = R.id.delivery_detail_text.from<TextView>(inflate)
    var deliveryDetailBlockClose = R.id.delivery_detail_close.from<ImageView>(inflate)
    var boxberryContainerActionSetting: View? = R.id.boxberry_container_action_setting.findIn(inflate)
    var boxberryIconAction = R.id.boxberry_icon_action.from<ImageView>(inflate)
    var boxberryTextAction = R.id.boxberry_text_action.from<TextView>(inflate)
    var insuranceItem = R.id.insurance_item.from<View>(inflate)
    var insurancePrice = R.id.label_insurance.from<TextView>(inflate)
    /**
     * These lookups are assigned to non-null types, so building the holder fails at once if the
     * layout lacks any of these ids.
     */
    val readyToSend: View = inflate.findViewById(R.id.ready_to_send)
    val readyToSendDate: TextView = inflate.findViewById(R.id.ready_to_send_date)
    val readyToSendLabel: TextView = inflate.findViewById(R.id.ready_to_send_label)
    var writeOffBonusesBlock = R.id.write_off_bonuses_block.from<ConstraintLayout>(inflate)
    var bonusLabel = R.id.bonus_label.from<TextView>(inflate)
    var bonusValue = R.id.bonus_value.from<TextView>(inflate)
    var questionWriteOffBonusIcon = R.id.question_write_off_bonus.from<ImageView>(inflate)
    var bonusDescription = R.id.bonus_description.from<TextView>(inflate)
    var bonusEditTextContainer = R.id.bonus_edit_text_container.from<LinearLayout>(inflate)
    var bonusEditText = R.id.bonus_edit_text.from<EditText>(inflate)
    var acceptBonusButton = R.id.accept_bonus_button.from<TextView>(inflate)
    var paymentWithBonusLabel = R.id.payment_with_bonus_label.from<TextView>(inflate)
    var paymentWithBonusValue = R.id.payment_with_bonus_value.from<TextView>(inflate)
    var writeOffBonusesError = R.id.write_off_bonuses_error.from<TextView>(inflate)
    var bonusAccrualContainer = R.id.bonus_accrual_container.from<LinearLayout>(inflate)
    var bonusAccrualValue = R.id.bonus_accrual_value.from<TextView>(inflate)
    val safeDealInfo = R.id.safe_deal_info.findIn(inflate).initClickListener(this@ViewHolderPurchaseSettings)

    override fun onClick(view: View) {
        // The position is NO_POSITION when the row is being removed or the adapter has changed
        // since the last layout. Such a click is dropped so the Listener never receives -1.
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return

        // Only views registered with this holder reach here. Any other id matches no branch and is
        // ignored.
        when (view.id) {
            R.id.button_city_delivery -> listener.onButtonDeliveryCityClick(position)
            R.id.button_delivery_type -> listener.onButtonDeliveryTypeClick(position)
            R.id.button_payment_type -> listener.onButtonPaymentTypeClick(position)
            R.id.perform_purchase_block -> listener.onPurchaseButtonClick(position)
            R.id.safe_deal_info -> listener.onSafeDealInfoClick(position)
        }
    }

    /**
     * Every position passed here is a valid binding adapter position, never NO_POSITION.
     */
    interface Listener {
        fun onButtonDeliveryCityClick(position: Int)
        fun onButtonDeliveryTypeClick(position: Int)
        fun onButtonPaymentTypeClick(position: Int)
        fun onPurchaseButtonClick(position: Int)
        fun onSafeDealInfoClick(position: Int)
    }
}
