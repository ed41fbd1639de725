/*
 * Fills one cart view holder with the purchase settings. The city, delivery, payment and price
 * sections are handed to handler objects; this class then sets the insurance, buy button, hints,
 * badge, bonus write-off, gift, ready-to-send and discount views itself. Edits the user makes,
 * such as the gift checkbox or a bonus amount, are written back into the same ItemPurchaseSettings
 * passed to build. Every change to selectedBonuses is pushed out through cartCalculate so the
 * owner can recalculate the cart. The handlers come from fragment.requireActivity() at
 * construction, so the builder must be created while the fragment is attached, and giftTooltip and
 * isWriteOffState are shared by every holder this instance binds.
 */
package ru.zentevia.presentation.fragment.cart.first.master.adapter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.design_system.tooltip.LmTooltip
import ru.zentevia.core.design_system.tooltip.TooltipWidth
import ru.zentevia.core.listeners.TooltipCallback
import ru.zentevia.core.utils.TooltipUtils
import ru.zentevia.core.utils.ext.animatedGone
import ru.zentevia.core.utils.ext.animatedVisible
import ru.zentevia.core.utils.ext.dp
import ru.zentevia.core.utils.ext.dpToPx
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.openKeyboard
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.core.utils.pictures.PicassoHttps
import ru.zentevia.presentation.fragment.cart.GiftState
import ru.zentevia.presentation.fragment.cart.first.converter.BonusBlockData
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.master.handler.ButtonHandler
import ru.zentevia.presentation.fragment.cart.first.master.handler.DeliveryHandler
import ru.zentevia.presentation.fragment.cart.first.master.handler.PaymentHandler
import ru.zentevia.presentation.fragment.cart.first.master.handler.PriceHandler

/**
 *
 * Строитель блока настроек покупки в корзине
 * (город, доставка, оплата, цены, бонусы, подарок)
 *
 **/
class PurchaseSettingsItemBuilder(var fragment: Fragment) {

    /**
     * Each handler gets the activity once, at construction; requireActivity throws
     * IllegalStateException if the fragment is not attached at that moment.
     */
    private val priceHandler: PriceHandler = PriceHandler(fragment.requireActivity())
    private val buttonHandler: ButtonHandler = ButtonHandler()
    private val deliveryHandler: DeliveryHandler = DeliveryHandler(fragment.requireActivity())
    private val paymentHandler: PaymentHandler = PaymentHandler(fragment.requireActivity())

    /**
     * Non-null only while the gift tooltip is showing. The hidden callback resets it to null, so a
     * second tap on the question icon hides the open tooltip instead of stacking another one.
     */
    private var giftTooltip: LmTooltip.TooltipView? = null
    /**
     * Tells the accept button which way to act: false means a tap writes bonuses off, true means a
     * tap cancels the write-off. It is recomputed from BonusBlockData on every bind of the bonus
     * block.
     */
    private var isWriteOffState = false

    companion object {
        private const val FLAG_CART_BUTTON_TITLE_NEW = "new"
        /**
         * Limits the bonus field to 7 characters through the InputFilter set in
         * defaultBonusBlockUIState.
         */
        private const val BONUS_INPUT_MAX_LENGTH = 7
        /**
         * Upper bound used by the bonus text watcher only when BonusBlockData.totalBonuses is
         * null.
         */
        private const val VALUE_MAX_BONUS = 999999
    }

    /**
     * Called synchronously after selectedBonuses changes: on the over-limit reset during binding,
     * on apply and on cancel. It defaults to a no-op until the owner assigns a real recalculation.
     */
    var cartCalculate: (ItemPurchaseSettings) -> Unit = {}

    /** Метод для построения main item блока */
    fun build(
        isBlitz: Boolean,
        isGift: Boolean,
        itemPurchaseSettings: ItemPurchaseSettings,
        holder: ViewHolderPurchaseSettings
    ) {
        // Binding order matters: city first, then the three handlers on the same settings object,
        // then the views set here. buttonHandler runs after the bonus block, so it sees any
        // selectedBonuses reset made during binding.
        with(itemPurchaseSettings) {

            // По умолчанию false
            needSelectBoxberry = false

            buildCity(holder = holder, settings = this)

            deliveryHandler.build(holder, this)
            paymentHandler.build(holder, this)
            priceHandler.build(holder, this)

            with(holder) {
                // The insurance views appear only when the price has non-blank text. A null price
                // and one made of spaces both hide the safe-deal info and the insurance row.
                val needShowInsuranceBlock = itemPurchaseSettings.insurancePrice.orEmpty().trim().isNotEmpty()
                safeDealInfo.isVisible = needShowInsuranceBlock
                insuranceItem.isVisible = needShowInsuranceBlock
                insurancePrice.text = itemPurchaseSettings.insurancePrice.orEmpty()

                // 32 dp of horizontal padding is converted to pixels for this device's density
                // before it is applied to the buy button.
                val insets = holder.itemView.context.dpToPx(32f)
                performPurchaseBlock?.setPadding(insets, 0, insets, 0)

                // Both branches set the same title, so targetWindow only picks the background. The
                // four delivery keys listed get the green button, and any other value, including
                // null, gets orange.
                when (targetWindow) {
                    "russian_post", "cdek", "dpd", "boxberry" -> {
                        performPurchaseBlock?.setBackgroundResource(R.drawable.button_green)
                        performPurchaseText.setText(R.string.cart_buy_button_new_title)
                    }
                    else -> {
                        performPurchaseBlock?.setBackgroundResource(R.drawable.button_orange)
                        performPurchaseText.setText(R.string.cart_buy_button_new_title)
                    }
                }
                // A null showPricesBlock still shows the prices; only an explicit false hides
                // them.
                pricesContainer.isVisible = showPricesBlock != false

                // Подсказки доставки и оплаты
                if (!deliveryHint.isNullOrEmpty()) {
                    // Each hint is set and shown only when non-empty, and hidden otherwise, so a
                    // recycled holder never keeps an old hint.
                    deliveryHintView.text = itemPurchaseSettings.deliveryHint
                    deliveryHintView.isVisible = true
                } else {
                    deliveryHintView.isVisible = false
                }
                if (!paymentHint.isNullOrEmpty()) {
                    paymentHintView.text = itemPurchaseSettings.paymentHint
                    paymentHintView.isVisible = true
                } else {
                    paymentHintView.isVisible = false
                }

                buildBadge(itemPurchaseSettings, holder)
                // This may call cartCalculate during binding, when the number already typed
                // exceeds the available bonuses.
                buildBonusWriteOffBlock(bonusBlock, holder, itemPurchaseSettings)
                buttonHandler.determineButtonState(holder, itemPurchaseSettings)

                // Gift block
                buildGiftBlock(holder, isGift, itemPurchaseSettings)

                // блок "Отправка в срок"
                if (!isBlitz && itemPurchaseSettings.isBlitz()) {
                    // The block appears only when the settings report blitz and the screen-level
                    // isBlitz flag is false; when both are true it stays hidden.
                    readyToSend.isVisible = true
                    readyToSendDate.text = deliveryLimit
                } else {
                    readyToSend.isVisible = false
                }

                // Скидка
                discountContainer.isVisible = false
                // The container was hidden just above and is shown again only for a non-null
                // discount, so a recycled holder drops an old discount. The value is put into the
                // discount_template string with format.
                val discountStr = itemPurchaseSettings.discount
                if (discountStr != null) {
                    discountContainer.isVisible = true
                    val msg = fragment.getString(R.string.discount_template).format(discountStr)
                    discount.text = msg
                }
            }
        }
    }

    // region city
    private fun buildCity(holder: ViewHolderPurchaseSettings, settings: ItemPurchaseSettings) {
        with(holder) {
            with(settings) {
                // The city label always shows defaultCityStr. ownCityDelivery is used only to show
                // cityDeliveryErrorLabel and is hidden when that label is null or empty.
                deliveryCityLabel.text = defaultCityStr
                deliveryCityLabel.setBackgroundResource(R.drawable.cart_arrow_background)
                buttonCityDelivery.setBackgroundResource(R.drawable.button_white_default_pressing)
                if (cityDeliveryErrorLabel.isNullOrEmpty()) {
                    ownCityDelivery.isVisible = false
                } else {
                    ownCityDelivery.isVisible = true
                    ownCityDelivery.text = settings.cityDeliveryErrorLabel
                }
            }
        }
    }
    // endregion

    // region gift block
    private fun buildGiftBlock(
        holder: ViewHolderPurchaseSettings,
        isGift: Boolean,
        settings: ItemPurchaseSettings
    ) {
        with(holder) {
            // For a gift order the checkbox block is hidden and giftState is forced to CHECKED, so
            // the checkbox is never shown in that mode.
            if(isGift) {
                giftContainer.isVisible = false
                settings.giftState = GiftState.CHECKED.id
            } else {
                // A null giftState counts as 0. The block is shown only when the id is greater
                // than INVISIBLE's id, and the checkbox is enabled only when the id is greater
                // than DISABLE's id.
                if ((settings.giftState ?: 0) > GiftState.INVISIBLE.id) {
                    giftContainer.isVisible = true
                    giftCheckbox.isChecked =
                        settings.giftState != null && settings.giftState == GiftState.CHECKED.id
                    giftCheckbox.isEnabled =
                        (settings.giftState ?: 0) > GiftState.DISABLE.id
                    // The CheckBox has already toggled by the time this runs, so getGiftState
                    // reads the new value and stores it in the settings object.
                    giftCheckbox.setOnClickListener {
                        val state = getGiftState(it as CheckBox)
                        settings.giftState = state
                    }

                    giftQuestion.setOnClickListener {
                        // The tooltip is not hidden here by setting the field; the field is
                        // cleared only through onTooltipHidden.
                        if (giftTooltip != null) {
                            giftTooltip?.hide()
                        } else {
                            giftTooltip = TooltipUtils().buildTooltip(
                                fragment.requireActivity(), R.id.gift_tooltip_id, giftQuestion,
                                fragment.requireContext().getString(R.string.gift_text_notice),
                                LmTooltip.Gravity.BOTTOM,
                                TooltipWidth.HALF_SCREEN.size,
                                object : TooltipCallback() {
                                    override fun onTooltipHidden(view: LmTooltip.TooltipView) {
                                        // Clearing the field lets the next tap on the question
                                        // icon build a new tooltip.
                                        giftTooltip = null
                                    }
                                }
                            )
                            giftTooltip?.show()
                        }
                    }
                } else {
                    giftContainer.isVisible = false
                }
            }
        }
    }

    /**
     * Checks the checkbox in priority order: a GONE checkbox maps to INVISIBLE, a disabled one to
     * DISABLE, and only then does the checked flag choose UNCHECKED or CHECKED. For example, a
     * disabled but checked box still maps to DISABLE.
     */
    private fun getGiftState(checkBox: CheckBox): Int {
        return if (checkBox.visibility == View.GONE) {
            GiftState.INVISIBLE.id
        } else {
            if (!checkBox.isEnabled)
                GiftState.DISABLE.id
            else {
                if (!checkBox.isChecked)
                    GiftState.UNCHECKED.id
                else
                    GiftState.CHECKED.id
            }
        }
    }
    // endregion gift block

    // region badge
    private fun buildBadge(
        itemCartWork: ItemPurchaseSettings,
        holder: ViewHolderPurchaseSettings
    ) {
        // A present badge shows the container with its text, text color, optional background color
        // and icon. A null badge hides the container.
        if (itemCartWork.badge != null) {
            with(holder) {
                boxberryContainerActionSetting?.isVisible = true

                // An empty background string skips setBackgroundColor, so the container keeps
                // whatever background it already had. Other strings go to Color.parseColor, for
                // example "#FF0000".
                if (itemCartWork.badge?.background != "") {
                    boxberryContainerActionSetting?.setBackgroundColor(
                        Color.parseColor(
                            itemCartWork.badge?.background
                        )
                    )
                }
                boxberryTextAction.text = itemCartWork.badge?.text
                boxberryTextAction.setTextColor(Color.parseColor(itemCartWork.badge?.color))
                // Picasso shows white_placeholder while the icon loads and no_image if loading
                // fails.
                PicassoHttps.with(itemView.context)
                    .load(itemCartWork.badge?.icon)
                    .error(R.drawable.no_image)
                    .placeholder(R.drawable.white_placeholder)
                    .into(boxberryIconAction)
            }
        } else {
            holder.boxberryContainerActionSetting?.gone()
        }
    }
    // endregion badge

    // region write off
    private fun buildBonusWriteOffBlock(
        itemCartWork: BonusBlockData?,
        holder: ViewHolderPurchaseSettings,
        settings: ItemPurchaseSettings
    ) {
        // Without bonus data the whole write-off block is hidden and no listeners are set up.
        if(itemCartWork == null) {
            holder.writeOffBonusesBlock.gone()
            return
        }
        else holder.writeOffBonusesBlock.visible()

        holder.writeOffBonusesBlock.isEnabled = true
        holder.acceptBonusButton.isEnabled = true
        // Any non-null, non-zero selectedBonuses from the data means bonuses are already written
        // off.
        isWriteOffState = itemCartWork.selectedBonuses != null && itemCartWork.selectedBonuses != 0

        // Скидываем на 0, если бонусов недостаточно
        val enteredBonuses = holder.bonusEditText.text.toString().toIntOrNull() ?: 0
        // For example, if the field still holds "500" from an earlier bind and only 300 are
        // available, the state is cleared, the field gets the formatted available amount,
        // selectedBonuses becomes 0 and the cart is recalculated right away.
        val availableBonuses = itemCartWork.availableBonuses ?: 0
        if (enteredBonuses > availableBonuses) {
            isWriteOffState = false
            holder.writeOffBonusesBlock.isEnabled = false
            holder.bonusEditText.setText(itemCartWork.availableBonusesFormatted.toString())
            settings.selectedBonuses =  0
            cartCalculate(settings)
        }

        // Replacing the listener on each bind ties taps to the current settings object.
        holder.acceptBonusButton.setOnClickListener {

            // A field that converts to 0 makes the tap do nothing, so neither apply nor cancel
            // runs.
            if (ConvertUtils.toInt(holder.bonusEditText.text) == 0) return@setOnClickListener

            holder.bonusEditText.clearFocus()
            // Focus is cleared and the soft keyboard is hidden before the cart is recalculated.
            val imm: InputMethodManager =
                holder.itemView.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            imm.hideSoftInputFromWindow(holder.acceptBonusButton.windowToken, 0)

            // This is the apply branch: the typed amount becomes selectedBonuses. The else branch
            // cancels: it empties the field and sets selectedBonuses to 0.
            if (!isWriteOffState && ConvertUtils.toInt(holder.bonusEditText.text) != 0) { // Списываем бонусы
                isWriteOffState = true
                settings.selectedBonuses = ConvertUtils.toInt(holder.bonusEditText.text)
                // The block stays disabled until the next bind, because this method re-enables it
                // at its start.
                holder.writeOffBonusesBlock.isEnabled = false
                cartCalculate(settings)

            } else { // Отменяем списание бонусов
                isWriteOffState = false
                holder.writeOffBonusesBlock.isEnabled = false
                holder.bonusEditText.setText("")
                settings.selectedBonuses = 0
                cartCalculate(settings)
            }
        }
        // Состояние "бонусы списаны"
        if (itemCartWork.selectedBonuses != null && itemCartWork.selectedBonuses != 0) {
            // Data that already has selected bonuses shows the written-off state, even when
            // availableBonuses is 0.
            writeOffBonusBlockUIState(holder, itemCartWork, settings, itemCartWork.selectedBonuses)
        } else {
            // Non-zero available bonuses give the editable default state; null or 0 gives the zero
            // state with only the label left.
            if (itemCartWork.availableBonuses != null && itemCartWork.availableBonuses != 0) {
                // default bonus block state
                defaultBonusBlockUIState(holder, itemCartWork)
                holder.acceptBonusButton.text = itemCartWork.acceptButtonText
                // Each tap inflates a new popup that shows the hint below the icon.
                holder.questionWriteOffBonusIcon.setOnClickListener {
                    val inflater =
                        View.inflate(holder.itemView.context, R.layout.layout_uplist_ownshop_popup, null)
                    val myTextView = inflater.findViewById<TextView>(R.id.text)
                    myTextView.text = itemCartWork.hint
                    val popupWindow = PopupWindow(inflater, WRAP_CONTENT, WRAP_CONTENT)
                    // A touch outside the popup dismisses it.
                    popupWindow.isOutsideTouchable = true
                    popupWindow.showAsDropDown(holder.questionWriteOffBonusIcon, 0, 0)
                }
            } else {
                zeroBonusBlockUIState(holder, itemCartWork.textBeforeBonus)
            }
        }
    }
    /**
     * Shows the editable field and the available amount, and hides the written-off labels. The
     * description fades in only after the value's fade-out finishes.
     */
    private fun defaultBonusBlockUIState(holder: ViewHolderPurchaseSettings, itemCartWork: BonusBlockData) {
        holder.bonusLabel.text = itemCartWork.textBeforeBonus
        itemCartWork.colorTextBeforeBonus?.let { holder.bonusLabel.setTextColor(Color.parseColor(it)) }
        holder.bonusValue.text = itemCartWork.availableBonusesFormatted
        holder.bonusDescription.text = itemCartWork.description
        holder.bonusEditTextContainer.animatedVisible()
        holder.acceptBonusButton.text = itemCartWork.acceptButtonText
        holder.acceptBonusButton.setPadding(0, 2.dp, 0, 0)
        holder.paymentWithBonusLabel.animatedGone()
        holder.paymentWithBonusValue.animatedGone {
            holder.bonusDescription.animatedVisible()
        }

        // The keyboard's Next action taps the accept button, so both ways of confirming run the
        // same code.
        holder.bonusEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                holder.acceptBonusButton.performClick()
                return@setOnEditorActionListener true
            }
            false
        }

        holder.bonusEditText.filters = arrayOf(InputFilter.LengthFilter(BONUS_INPUT_MAX_LENGTH))

        // The "0" hint is cleared while the field has focus, and focusing the field also opens the
        // keyboard.
        holder.bonusEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.bonusEditText.hint = ""
                fragment.requireContext().openKeyboard(holder.bonusEditText)
            } else
                holder.bonusEditText.hint = "0"
        }
        // The watcher checks the text in order: exactly "0" shows the zero error; empty resets to
        // neutral; above totalBonuses shows the not-enough error; above availableBonuses shows the
        // math error; leading zeros are stripped; anything else is valid. Every error state mutes
        // and disables the accept button.
        holder.bonusEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s == null) return
                val written: String = s.toString()
                if(written == "0") {
                    holder.writeOffBonusesError.text = fragment.requireContext().getString(R.string.write_bonuses_zero_error_text)
                    holder.bonusEditText.background = ContextCompat.getDrawable(fragment.requireContext(),
                        R.drawable.red_mask
                    )
                    holder.writeOffBonusesError.visible()
                    holder.acceptBonusButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.orange_muted))
                    holder.acceptBonusButton.isEnabled = false
                } else {
                    if (written.isEmpty()){
                        holder.writeOffBonusesError.gone()
                        holder.bonusEditText.background = ContextCompat.getDrawable(fragment.requireContext(),
                            R.drawable.confirm_email_enter_code_background
                        )
                        holder.acceptBonusButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.orange_primary))
                        holder.acceptBonusButton.isEnabled = true
                    } else {
                        // For example, with totalBonuses 1000, typing "1500" shows
                        // not_enough_bonuses_to_write_off. With totalBonuses null the bound is
                        // 999999, which the seven-character filter can still exceed.
                        if ((written.toIntOrNull() ?: 0) > (itemCartWork.totalBonuses ?: VALUE_MAX_BONUS)) {
                            holder.writeOffBonusesError.text = fragment.requireContext().getString(R.string.not_enough_bonuses_to_write_off)
                            holder.bonusEditText.background = ContextCompat.getDrawable(fragment.requireContext(),
                                R.drawable.red_mask
                            )
                            holder.writeOffBonusesError.visible()
                            holder.acceptBonusButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.orange_muted))
                            holder.acceptBonusButton.isEnabled = false
                        } else {
                            // The caller reaches this state only when availableBonuses is non-null
                            // and non-zero, so the captured data holds a value here. For example,
                            // with 300 available, typing "450" shows the math error.
                            if ((written.toIntOrNull() ?: 0) > itemCartWork.availableBonuses!!) {
                                holder.writeOffBonusesError.text = fragment.requireContext().getString(R.string.write_bonuses_math_error_text)
                                holder.bonusEditText.background = ContextCompat.getDrawable(fragment.requireContext(),
                                    R.drawable.red_mask
                                )
                                holder.writeOffBonusesError.visible()
                                holder.acceptBonusButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.orange_muted))
                                holder.acceptBonusButton.isEnabled = false
                            } else {
                                // For example, "007" becomes "7". setText runs the watcher again,
                                // which then takes the valid path, and the cursor is moved to the
                                // end.
                                if(written.startsWith("0")) {
                                    val trimmed = written.trimStart('0')
                                    holder.bonusEditText.setText(trimmed)
                                    holder.bonusEditText.setSelection(trimmed.length)
                                } else {
                                    holder.bonusEditText.hint = "0"
                                    holder.writeOffBonusesError.gone()
                                    holder.bonusEditText.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.confirm_email_enter_code_background)
                                    holder.acceptBonusButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.orange_primary))
                                    holder.acceptBonusButton.isEnabled = true
                                }
                            }
                        }
                    }
                }
            }
        })
    }
    /**
     * Shows the applied amount and the cancel button text, and hides the input. selectedBonuses
     * falls back to the field's value when the passed amount is null.
     */
    private fun writeOffBonusBlockUIState(holder: ViewHolderPurchaseSettings, itemCartWork: BonusBlockData, settings: ItemPurchaseSettings, selectedBonuses: Int?) {
        holder.bonusLabel.text = itemCartWork.textBeforeBonus
        itemCartWork.colorTextBeforeBonus?.let { holder.bonusLabel.setTextColor(Color.parseColor(it)) }
        holder.paymentWithBonusLabel.text = itemCartWork.textAfterAccept
        holder.paymentWithBonusValue.text = itemCartWork.selectedBonusesFormatted
        settings.selectedBonuses = selectedBonuses ?: ConvertUtils.toInt(holder.bonusEditText.text)
        holder.bonusValue.text = itemCartWork.availableBonusesFormatted
        holder.bonusEditTextContainer.gone()
        holder.acceptBonusButton.setPadding(0, 10.dp, 0, 0)
        holder.acceptBonusButton.text = itemCartWork.cancelButtonText

        // The applied label and value fade in only after the description finishes fading out.
        holder.bonusDescription.animatedGone {
            holder.paymentWithBonusLabel.animatedVisible()
            holder.paymentWithBonusValue.animatedVisible()
        }
    }
    /**
     * With no bonuses only the label is left visible; the value, field, hint icon and button are
     * all hidden.
     */
    private fun zeroBonusBlockUIState(holder: ViewHolderPurchaseSettings, zeroBonusesLabel: String?) {
        holder.bonusLabel.text = zeroBonusesLabel
        holder.bonusValue.gone()
        holder.paymentWithBonusLabel.gone()
        holder.paymentWithBonusValue.gone()
        holder.questionWriteOffBonusIcon.gone()
        holder.bonusDescription.gone()
        holder.bonusEditTextContainer.gone()
        holder.acceptBonusButton.gone()
    }
    // endregion write off
}
