/*
 * Fills an order confirmation screen from an EntityConfirmations result and sends the user's taps
 * back to a Listener. The constructor looks up every view under root, attaches the click and focus
 * handlers, subscribes to a bus message that undoes a pending confirm, marks personal-data views
 * as sensitive for UserX and sets labels for the confirmation type. Once data arrives, the caller
 * calls buildConfirmationPage, or proceedConfirmationError if loading failed. It can then call
 * disableButton or getComment, and must call unsubscribe to dispose the bus session. The worksId
 * list links the inflated work rows to the position reported by onWorkTap.
 */
package ru.zentevia.presentation.fragment.cart.third

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import pro.userx.UserX

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.UserXEvent
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.hideKeyBoard
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.data.cart.models.EntityConfirmations
import ru.zentevia.presentation.fragment.faq.FaqPageFragment
import ru.zentevia.presentation.view.ExpandableText
import ru.zentevia.presentation.view.NoConnectionHolder

class CartConfirmationUiHandler(
    fragment: Fragment,
    confirmationType: CartConfirmationType,
    confirmationData: ConfirmationData?,
    root: View,
    onlinePurchase: Boolean,
    listener: Listener
) : View.OnClickListener, View.OnFocusChangeListener {
    private val fragment: Fragment
    private val confirmationType: CartConfirmationType
    /**
     * Gets one entry per confirmation in addWorks, in the same order as the rows added to works,
     * so a row's child index is also its index here; entries are only ever appended.
     */
    private val worksId: ArrayList<IndexingInfo> = ArrayList()
    private val rxBusSession: RxBusSession
    /**
     * This is null when the fragment is not attached; the many owner!! calls below need an
     * attached MainActivity whenever they run.
     */
    private val owner: MainActivity?
    private val onlinePurchase: Boolean
    private val listener: Listener
    /**
     * Hidden after a successful build and refreshed by proceedConfirmationError.
     */
    private val mNoConnectionHolder: NoConnectionHolder
    private val worksPrice: TextView
    private val deliveryPrice: TextView
    private val worksTotalPrice: TextView
    private val discountContainer: View
    private val insurancePrice: TextView
    private val insuranceBlock: View
    private val insuranceInfoBlock: View
    private val currencyDifference: TextView
    private val addressTitle: TextView
    private val addressDelivery: TextView
    private val recipient: TextView
    private val phone: TextView
    private val paymentType: ExpandableText
    private val deliveryType: ExpandableText
    private val returnCondition: ExpandableText
    private val promtText: TextView
    private val buttonConfirm: Button
    private val purchaseComment: EditText
    private val shipmentRule: TextView
    private val phonePanel: LinearLayout
    private val tvAdditionPhone: TextView
    private val additionPhonePanel: LinearLayout
    private val works: LinearLayout
    private val progress: View
    private val masterCity: TextView
    private val masterName: TextView
    private val giftBlock: View
    private val senderPhone: TextView
    private val senderName: TextView
    private val accrualBonusesContainer: LinearLayout
    private val accrualBonusesValue: TextView
    private val threeStepWriteOffBonusesContainer: LinearLayout
    private val paidWithBonusesValue: TextView
    /**
     * It is nullable here, but createGiftBlock and createPhonePanel dereference it with !!, so it
     * must be non-null at construction; the confirmationData passed to buildConfirmationPage does
     * not replace it.
     */
    private val confirmationData: ConfirmationData?
    private var isGift = false

    init {
        this.fragment = fragment
        this.confirmationType = confirmationType
        // Subscribes to the "paypal_user_cancel" message; the callback re-enables the confirm
        // button and hides the progress overlay. The subscription lives until unsubscribe disposes
        // it.
        rxBusSession = RxBusSession().apply { subscribeMessage("paypal_user_cancel") { this@CartConfirmationUiHandler.onUserCanceledPayPalPayment() } }
        owner = fragment.activity as MainActivity?
        this.onlinePurchase = onlinePurchase
        this.listener = listener
        mNoConnectionHolder = root.findViewById(R.id.no_connection_overlay)
        worksPrice = root.findViewById(R.id.label_works_price)
        deliveryPrice = root.findViewById(R.id.label_delivery)
        worksTotalPrice = root.findViewById(R.id.label_works_total)
        discountContainer = root.findViewById(R.id.purchase_discount_container)
        insurancePrice = root.findViewById(R.id.label_insurance)
        insuranceBlock = root.findViewById(R.id.insurance_block)
        insuranceInfoBlock = root.findViewById(R.id.insurance_info_block)
        currencyDifference = root.findViewById(R.id.currency_difference_label)
        addressTitle = root.findViewById(R.id.address_title)
        addressDelivery = root.findViewById(R.id.address)
        recipient = root.findViewById(R.id.recipient)
        phone = root.findViewById(R.id.phone)
        paymentType = root.findViewById(R.id.payment_type_expandable)
        paymentType.setFragment(fragment)
        deliveryType = root.findViewById(R.id.delivery_type_expandable)
        deliveryType.setFragment(fragment)
        returnCondition = root.findViewById(R.id.return_condition)
        returnCondition.setFragment(fragment)
        promtText = root.findViewById(R.id.promt_cart_text)
        buttonConfirm = root.findViewById(R.id.button_confirm)
        purchaseComment = root.findViewById(R.id.purchase_comment)
        shipmentRule = root.findViewById(R.id.blitz_purchase_shipment_rule)
        phonePanel = root.findViewById(R.id.phone_panel)
        tvAdditionPhone = root.findViewById(R.id.addition_phone)
        additionPhonePanel = root.findViewById(R.id.addition_phone_panel)
        works = root.findViewById(R.id.works)
        progress = root.findViewById(R.id.progress_panel)
        masterCity = root.findViewById(R.id.master_city_cart)
        // The master name is looked up inside the profile_cart subview, not directly under root.
        masterName = root.findViewById<View>(R.id.profile_cart).findViewById(R.id.master_name_cart)
        giftBlock = root.findViewById(R.id.gift_block)
        senderPhone = root.findViewById(R.id.sender_phone)
        senderName = root.findViewById(R.id.sender_recipient)
        accrualBonusesContainer = root.findViewById(R.id.accrual_bonuses_container)
        accrualBonusesValue = root.findViewById(R.id.accrual_bonuses_value)
        threeStepWriteOffBonusesContainer = root.findViewById(R.id.write_off_bonuses_container)
        paidWithBonusesValue = root.findViewById(R.id.write_off_bonuses_value)
        // Both listeners point to this object; onClick tells views apart by id and onFocusChange
        // handles the comment field.
        buttonConfirm.setOnClickListener(this)
        purchaseComment.onFocusChangeListener = this
        // For online purchases the comment field is hidden and the shipment rule is shown;
        // getComment still reads the hidden field.
        if (onlinePurchase) {
            purchaseComment.visibility = View.GONE
            shipmentRule.visibility = View.VISIBLE
        }
        this.confirmationData = confirmationData
        // Opens the FAQ page with a fixed article id and a localized title; owner must be attached
        // when the user taps.
        insuranceInfoBlock.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(FaqPageFragment.idKey, "1424")
            bundle.putString(FaqPageFragment.titleKey, owner!!.getString(R.string.safe_deal_contract))
            owner.openFragmentForce(FaqPageFragment().apply { arguments = bundle })
        }
        // Registers these views with UserX as sensitive, so that addresses, names, phones and the
        // comment are masked in session recordings.
        UserX.addSensitiveView(addressTitle)
        UserX.addSensitiveView(addressDelivery)
        UserX.addSensitiveView(phone)
        UserX.addSensitiveView(recipient)
        UserX.addSensitiveView(senderName)
        UserX.addSensitiveView(senderPhone)
        UserX.addSensitiveView(tvAdditionPhone)
        UserX.addSensitiveView(purchaseComment)
        // Runs last, after buttonConfirm and addressTitle are bound, because it changes their
        // text.
        prepareUi()
    }

    /**
     * Only PAY_PAL and BOXBERRY change labels; every other type keeps the layout defaults.
     * BOXBERRY changes both the address title and the button text.
     */
    fun prepareUi() {
        when (confirmationType) {
            CartConfirmationType.PAY_PAL -> buttonConfirm.setText(R.string.payment_paypal)
            CartConfirmationType.BOXBERRY -> {
                addressTitle.setText(R.string.point_of_delivery)
                buttonConfirm.setText(R.string.club_card_payment_pay_button_label)
            }

            else -> {}
        }
    }

    /**
     * Works are added before the rest of the page is filled, and the no-connection overlay is
     * hidden only after both steps finish.
     */
    fun buildConfirmationPage(
        onlinePurchase: Boolean,
        confirmations: EntityConfirmations,
        confirmationData: ConfirmationData
    ) {
        hideProgress()
        addWorks(onlinePurchase, confirmations, confirmationData)
        fillPage(confirmations)
        NoConnectionHolder.hideHolder(mNoConnectionHolder)
    }

    /**
     * Hides the progress overlay, lets the no-connection holder update its own visibility, then
     * pops the back stack right away, so the user leaves this screen.
     */
    fun proceedConfirmationError() {
        progress.visibility = View.GONE
        NoConnectionHolder.updateVisibility(mNoConnectionHolder)
        owner!!.supportFragmentManager.popBackStackImmediate()
    }

    private fun hideProgress() {
        progress.visibility = View.GONE
    }

    /**
     * The semi-transparent background keeps the page visible under the overlay while a confirm is
     * pending; hideProgress changes only visibility and leaves this background in place.
     */
    private fun showTranslucentProgress() {
        progress.setBackgroundColor(ContextCompat.getColor(owner!!, R.color.transparent_white))
        progress.visibility = View.VISIBLE
    }

    /**
     * For each confirmation, it records an IndexingInfo with the id, title and exclusive flag,
     * then inflates a row with no parent so that addView supplies its layout params. Each row is
     * filled with the converted work data and routes taps to onClick, which matches rows by
     * R.id.item_work_cart.
     */
    private fun addWorks(onlinePurchase: Boolean, cartWorks: EntityConfirmations, confirmationData: ConfirmationData) {
        for (cartWork in cartWorks.cartConfirmations) {
            val inflater = owner!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val info = IndexingInfo()
            info.itemId = cartWork.id
            info.title = cartWork.title
            info.itemType = cartWork.exclusive
            worksId.add(info)
            val cartItem = inflater.inflate(R.layout.item_work_cart, null, false) as CartItemLayout?
            if (cartItem != null) {
                val work =
                    ConfirmationUtils.convertWorksData(owner as Activity, cartWork)
                cartItem.setCartItem(work)
                cartItem.updateCartItem(work, onlinePurchase, confirmationData)
                cartItem.setOnClickListener(this)
                works.addView(cartItem)
            }
        }
    }

    /**
     * Every block reads the same EntityConfirmations; the gift block reads the confirmationData
     * field instead.
     */
    private fun fillPage(cartWorks: EntityConfirmations) {
        createProfileBlock(cartWorks)
        createPricesBlock(cartWorks)
        createCurrencyDifference(cartWorks)
        createPaymentTypeBlock(cartWorks)
        createAddressBlock(cartWorks)
        recipient.text = cartWorks.address.recipient
        createPhonePanel(cartWorks)
        createDeliveryTypeBlock(cartWorks)
        createReturnConditionsBlock(cartWorks)
        createPromptTextBlock(cartWorks)
        createGiftBlock()
    }

    /**
     * The sender name and phone are set only for gifts; otherwise the whole block is hidden.
     */
    private fun createGiftBlock() {
        if (confirmationData!!.isGift) {
            giftBlock.visibility = View.VISIBLE
            senderName.text = confirmationData.senderName
            senderPhone.text = confirmationData.senderPhone
        } else {
            giftBlock.visibility = View.GONE
        }
    }

    private fun createProfileBlock(cartWorks: EntityConfirmations) {
        masterName.text = cartWorks.mname
        masterCity.text = cartWorks.location
    }

    /**
     * Prices arrive as formatted strings and are shown unchanged. Insurance rows are shown only
     * when insuranceCost is non-empty. The discount container is made visible only when discount
     * is non-empty, and is otherwise left at its layout visibility. The bonus rows depend on
     * whether accrualBonuses or spentBonuses is null, while the accrual row shows
     * accrualBonusesFormatted.
     */
    private fun createPricesBlock(cartWorks: EntityConfirmations) {
        worksPrice.text = cartWorks.prices.costOfItemsB
        deliveryPrice.text = cartWorks.prices.costOfDeliveryB
        worksTotalPrice.text = cartWorks.prices.costTotalB
        if (cartWorks.prices.insuranceCost.isEmpty()) {
            insuranceBlock.visibility = View.GONE
            insuranceInfoBlock.visibility = View.GONE
        } else {
            insuranceBlock.visibility = View.VISIBLE
            insurancePrice.text = cartWorks.prices.insuranceCost
            insuranceInfoBlock.visibility = View.VISIBLE
        }
        if (cartWorks.prices.discount != null && cartWorks.prices.discount!!.isNotEmpty()) {
            discountContainer.visibility = View.VISIBLE
            val discountStr =
                String.format(owner!!.getString(R.string.discount_template), cartWorks.prices.discount)
            val textView =
                discountContainer.findViewById<TextView>(R.id.purchase_label_discount)
            textView.text = discountStr
        }
        if (cartWorks.prices.accrualBonuses != null) {
            accrualBonusesContainer.visible()
            accrualBonusesValue.text = cartWorks.prices.accrualBonusesFormatted
        } else {
            accrualBonusesContainer.gone()
        }
        if (cartWorks.prices.spentBonuses != null) {
            threeStepWriteOffBonusesContainer.visible()
            paidWithBonusesValue.text = cartWorks.prices.spentBonuses
        } else {
            threeStepWriteOffBonusesContainer.gone()
        }
    }

    /**
     * "\\n" is a backslash followed by n, not a newline, so only that literal pair is removed:
     * "approx 10\nUSD" written with a literal backslash-n becomes "approx 10USD".
     */
    private fun createCurrencyDifference(cartWorks: EntityConfirmations) {
        if (!TextUtils.isEmpty(cartWorks.approximate)) {
            val cleanLabel = cartWorks.approximate.replace("\\n","")
            currencyDifference.text = cleanLabel
            currencyDifference.visibility = View.VISIBLE
        } else {
            currencyDifference.visibility = View.GONE
        }
    }

    /**
     * The header is always the payment name; the caption below it is shown only for purchases that
     * are not online.
     */
    private fun createPaymentTypeBlock(cartWorks: EntityConfirmations) {
        paymentType.setHeaderAndContent(
            owner!!.getString(R.string.label_payment_type),
            cartWorks.payment.name,
            true
        )
        paymentType.setBlockContent(if (!onlinePurchase) cartWorks.payment.caption else "")
    }

    /**
     * For delivery ids 9 and 11, the address string is shown as it is; for any other id, it is
     * built from zip, city and address, e.g. "101000", "Moscow", "Tverskaya 1" gives "101000,
     * Moscow, Tverskaya 1".
     */
    private fun createAddressBlock(cartWorks: EntityConfirmations) {
        if (cartWorks.delivery.id == 9 || cartWorks.delivery.id == 11) {
            addressDelivery.text = cartWorks.address.address
        } else {
            val address = StringBuilder()
            // Null or empty parts are skipped; the zip and the city are each followed by ", ".
            if (cartWorks.address.zip != null && cartWorks.address.zip.isNotEmpty()) {
                address.append(cartWorks.address.zip).append(", ")
            }
            if (cartWorks.address.cityStr != null && cartWorks.address.cityStr.isNotEmpty()) {
                address.append(cartWorks.address.cityStr).append(", ")
            }
            if (cartWorks.address.address != null && cartWorks.address.address.isNotEmpty()) {
                address.append(cartWorks.address.address)
            }
            addressDelivery.text = address
        }
    }

    /**
     * The main phone panel is hidden when the phone is empty. The extra phone panel is shown only
     * when additionPhone has at least one character, but the text assignment below needs a
     * non-null confirmationData.
     */
    private fun createPhonePanel(cartWorks: EntityConfirmations) {
        phonePanel.visibility =
            if (cartWorks.address.phone.isEmpty()) View.GONE else View.VISIBLE
        phone.text = cartWorks.address.phone
        val additionPhoneVisibility =
            if ((confirmationData?.additionPhone?.length ?: 0) > 0) View.VISIBLE else View.GONE
        additionPhonePanel.visibility = additionPhoneVisibility
        tvAdditionPhone.text = confirmationData!!.additionPhone
    }

    private fun createDeliveryTypeBlock(cartWorks: EntityConfirmations) {
        deliveryType.setHeaderAndContent(
            owner!!.getString(R.string.delivery_type_label),
            cartWorks.delivery.title,
            true
        )
        deliveryType.setBlockContent(cartWorks.delivery.description)
    }

    /**
     * The header is empty and the localized label goes in the content slot, with the flag false,
     * unlike the payment and delivery blocks.
     */
    private fun createReturnConditionsBlock(cartWorks: EntityConfirmations) {
        returnCondition.setHeaderAndContent(
            "",
            owner!!.getString(R.string.label_return_condition),
            false
        )
        returnCondition.setBlockContent(cartWorks.returnConditions)
    }

    /**
     * It returns early when textFull is null or empty, which leaves the prompt at its layout
     * visibility. It colors the first occurrence of the localized "hide" word in the full text and
     * of the "more" word in the short text. For example, if more is "More", "Delivery in 3 days.
     * More" gets the span from 20 to 24. The short text is shown first and each tap swaps between
     * the two.
     */
    private fun createPromptTextBlock(entityCartWorks: EntityConfirmations) {
        if (entityCartWorks.delivery.textFull == null || entityCartWorks.delivery.textFull.isEmpty()) {
            return
        }
        promtText.visibility = View.VISIBLE
        val more = owner?.getString(R.string.more)
        val less = owner?.getString(R.string.hide)
        val color = ForegroundColorSpan(Color.parseColor("#F59500"))
        val textFull = SpannableString(entityCartWorks.delivery.textFull)
        val lessStart = entityCartWorks.delivery.textFull.indexOf(less.orEmpty())
        if (lessStart >= 0) {
            textFull.setSpan(
                color,
                lessStart,
                lessStart + less!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val textShort = SpannableString(entityCartWorks.delivery.textShort)
        val moreStart = entityCartWorks.delivery.textShort.indexOf(more.orEmpty())
        if (moreStart >= 0) {
            textShort.setSpan(
                color,
                moreStart,
                moreStart + more!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        promtText.text = textShort
        promtText.setOnClickListener {_->
            if (promtText.text == textFull) {
                promtText.text = textShort
            } else {
                promtText.text = textFull
            }
        }
    }

    /**
     * Only the PayPal-cancel callback re-enables the button; onClick itself does not disable it.
     */
    fun disableButton() {
        buttonConfirm.isEnabled = false
    }

    fun getComment(): String {
        return purchaseComment.text.toString()
    }

    private fun onUserCanceledPayPalPayment() {
        buttonConfirm.isEnabled = true
        hideProgress()
    }

    /**
     * A confirm tap shows the translucent progress, logs a UserX event and notifies the listener.
     * A work row reports its index among the children of works, which matches the worksId order
     * when works holds only the rows added by addWorks. The seller ids map directly to listener
     * calls.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_confirm -> {
                showTranslucentProgress()
                UserX.addEvent(UserXEvent.TAP_ON_PERFORM_PURCHASE_ITEM.tag)
                listener.onConfirmClick()
            }

            R.id.item_work_cart -> {
                val parent = view.parent as LinearLayout
                val position = parent.indexOfChild(view)
                listener.onWorkTap(position, worksId)
            }

            R.id.seller_block -> listener.onProfileClicked()
            R.id.seller_avatar -> listener.onAvatarClick()
            else -> {}
        }
    }

    /**
     * While the comment field has focus, the expandable blocks are not clickable; when it loses
     * focus they become clickable again and the keyboard is hidden.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        isEditComment(!hasFocus)
        if (!hasFocus) {
            owner!!.hideKeyBoard(view)
        }
    }


    private fun isEditComment(allow: Boolean) {
        paymentType.isClickable = allow
        deliveryType.isClickable = allow
        returnCondition.isClickable = allow
    }

    /**
     * Disposes the bus subscription made in init, so no PayPal-cancel callback reaches this
     * handler afterwards.
     */
    fun unsubscribe() {
        rxBusSession.dispose()
    }

    /**
     * Callbacks for the hosting screen; onWorkTap receives the row position and the full worksId
     * list that it indexes into.
     */
    interface Listener {
        fun onWorkTap(position: Int, ids: ArrayList<IndexingInfo>)
        fun onProfileClicked()
        fun onAvatarClick()
        fun onConfirmClick()
    }
}
