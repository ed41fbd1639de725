/*
 * Drives the club card purchase form: it binds the views under the given root and fills three
 * spinners (card type, duration, payment method). It hands the chosen ids and the autopayment flag
 * to the caller's callback when the pay button is pressed. Picking a card type refills the
 * durations, and each duration pick redraws the price, the discount block and the "can be
 * discounted" hint. The caller feeds data through updateMethodsList and updatePaymentsList. While
 * a payment is pending, showProgress and hideProgress lock and unlock the button. The full payment
 * list is kept apart from its adapter so the autopayment checkbox can narrow or restore the
 * choices.
 */
package ru.zentevia.fragment.clubcard.payment

import android.app.Activity
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.clubcard.payments.EntityClubCardPayment
import ru.zentevia.server.entities.clubcard.types.EntityClubCardMethods

/**
 * Модуль оплаты клубной карты
 */
class ClubCardPayment(
    private val owner : Activity,
    isAutopaymentDefaultChecked : Boolean,
    private val root : View,
    private val onPayButtonPressed : (Int, Int, Int, Boolean) -> Unit
) {

    private lateinit var priceAfterDiscount : TextView

    private lateinit var priceOld : TextView

    private lateinit var discountBlock : View

    private lateinit var discountLabel : TextView

    private lateinit var canBeDiscountLabel : TextView

    private lateinit var payButton : Button

    private lateinit var progressBar : View

    private lateinit var firstPayTitle : LinearLayout

    private lateinit var cardTypes : Spinner

    private lateinit var cardDurations : Spinner

    private lateinit var paymentTypes : Spinner

    lateinit var autopaymentCheckBox : CheckBox

    private lateinit var cardTypesAdapter : CardTypesAdapter

    private lateinit var cardDurationAdapter : CardDurationAdapter

    private lateinit var cardPaymentsAdapter : CardPaymentsAdapter

    /**
     * Full copy of the last payment list passed in. The payment adapter may show only its first
     * entry, so this copy lets the checkbox restore the rest.
     */
    private val paymentsList : MutableList<EntityClubCardPayment>

    init {
        priceAfterDiscount = root.findViewById(R.id.price_after_discount)
        priceOld = root.findViewById(R.id.old_price)
        discountBlock = root.findViewById(R.id.discount_block)
        discountLabel = root.findViewById(R.id.discount)
        canBeDiscountLabel = root.findViewById(R.id.can_be_discount_label)
        payButton = root.findViewById(R.id.club_card_pay_button)
        progressBar = root.findViewById(R.id.club_card_payment_pay_progress)
        firstPayTitle = root.findViewById(R.id.club_card_first_payment_title_block)
        cardTypes = root.findViewById(R.id.club_card_payment_cards_spinner)
        cardDurations = root.findViewById(R.id.club_card_payment_duration_spinner)
        paymentTypes = root.findViewById(R.id.club_card_payment_types_spinner)
        // The checked state is set before the listener is attached, so construction fires no
        // callback. The listener reads paymentsList, which is assigned only at the end of init.
        autopaymentCheckBox = root.findViewById<CheckBox>(R.id.auto_payment_checkbox).apply {
            isChecked = isAutopaymentDefaultChecked
            setOnCheckedChangeListener { _, isChecked ->
                // Тут важно понять, что checked истинен, ПОСЛЕ выбора автоплатежа и ложь после выбора разового платежа
                when {
                    // Автоплатеж
                    isChecked -> {
                        // Autopayment offers only the first payment method. With an empty list the
                        // adapter is left untouched.
                        paymentsList.takeIf { it.isNotEmpty() }?.run {
                            cardPaymentsAdapter.clear()
                            cardPaymentsAdapter.add(paymentsList.first())
                        }
                    }
                    // Разовый платеж
                    else -> {
                        // A one-time payment offers every stored method again.
                        paymentsList.takeIf { it.isNotEmpty() }?.run {
                            cardPaymentsAdapter.clear()
                            cardPaymentsAdapter.addAll(paymentsList)
                        }
                    }
                }
            }
        }

        cardTypesAdapter = CardTypesAdapter(owner, R.layout.item_spinner).apply { setDropDownViewResource(R.layout.item_spinner_dropdown) }

        cardDurationAdapter = CardDurationAdapter(owner, R.layout.item_spinner).apply { setDropDownViewResource(R.layout.item_spinner_dropdown) }

        cardPaymentsAdapter = CardPaymentsAdapter(owner, R.layout.item_spinner).apply { setDropDownViewResource(R.layout.item_spinner_dropdown) }

        setListeners()
        showFirstPayTitleIfNeeded()
        paymentsList = mutableListOf()
    }


    fun isAutopaymentChecked() = autopaymentCheckBox.isChecked

    /**
     * These three getters read the item at the current spinner position and force it non-null, so
     * each needs a selected item in a filled adapter.
     */
    private fun getSelectedPaymentId() : Int = cardPaymentsAdapter.getItem(paymentTypes.selectedItemPosition)!!.value

    private fun getSelectedPayId() : Int = cardDurationAdapter.getItem(cardDurations.selectedItemPosition)!!.sid

    private fun getGroupId() : Int = cardDurationAdapter.getItem(cardDurations.selectedItemPosition)!!.group


    /**
     * Example: groupName "Gym+Pool" with quantity 3 gives "Gym + Pool (3 " followed by the
     * quantity suffix string and a closing parenthesis.
     */
    protected fun getPayedCardDescription(): String {
        val method = cardTypesAdapter.getItem(cardTypes.selectedItemPosition)!!
        val quantityString = method.quantity.toString() + " " + owner.getString(R.string.quantity_club_card_has_payed_dialog_prefix)
        return "${method.groupName.replace("+", " + ")} ($quantityString)"
    }

    private fun setOldPriceLabel(text: String) {
        // The strikethrough spans the whole string, from 0 to its length.
        priceOld.text = SpannableString(text).apply { setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    private fun getMonthPostfix(period : Int) {
    }

    fun showFirstPayTitleIfNeeded() {
        if (User.hasActiveCard()) {
            firstPayTitle.visibility = View.GONE
        } else {
            firstPayTitle.visibility = View.VISIBLE
        }
    }

    private fun setListeners() {
        // showProgress disables the button before the callback runs, so the button stays locked
        // until hideProgress. The callback gets the payment value, the duration sid, the group and
        // the autopayment flag, in that order.
        payButton.setOnClickListener {
            showProgress()
            onPayButtonPressed(getSelectedPaymentId(), getSelectedPayId(), getGroupId(), isAutopaymentChecked())
        }

        cardTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Durations must be refilled before the price is recomputed, because
                // setSummaryPriceByMock reads the selected duration.
                updateDurationsList(position)
                setSummaryPriceByMock()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        cardDurations.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                setSummaryPriceByMock()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private fun setSummaryPriceByMock() {
        // Everything below comes from the currently selected duration item.
        cardDurationAdapter.getItem(cardDurations.selectedItemPosition)!!.run {
            val fullPrice = fullPrice
            fullPrice.run {// FIXME Убрать run
                // The label reads as the pay text, a space, then the full price in bold.
                payButton.text = TextUtils.concat(
                    SpannableString(owner.getString(R.string.club_card_payment_pay_button_label)),
                    " ",
                    SpannableString(fullPrice).apply {
                        setSpan(StyleSpan(Typeface.BOLD), 0, fullPrice.length, 0)
                    }
                )
            }

            // Проверка: входит ли выбранный период в список периодов со скидкой
            getPeriodsForDiscount().run {
                // The block appears only when some duration has a discount and the selected period
                // is one of them.
                val shownDiscountBlock = isNotEmpty() && contains(period)
                showDiscountBlock(shownDiscountBlock)

                // The "after discount" field always shows fullPrice. Only the discount and
                // old-price labels carry the difference.
                priceAfterDiscount.text = fullPrice

                if (isNotEmpty()) {
                    canBeDiscountLabel.visibility = View.VISIBLE
                    var monthString = ""
                    // Joins the periods in adapter order. [3, 6, 12] gives "3, 6 и 12", [3, 6]
                    // gives "3 и 6", and [6] gives just "6".
                    forEachIndexed { index, i ->
                        when (index) {
                            0 -> monthString = i.toString()
                            size - 1 -> monthString += " и $i"
                            else -> monthString += ", $i"
                        }
                    }
                    canBeDiscountLabel.text = "${owner.getString(R.string.club_card_can_be_discount_label)} ${CardDurationAdapter.getPeriodString(monthString, owner)}"
                } else {
                    canBeDiscountLabel.visibility = View.GONE
                }
            }

            // When discountPrice or oldPrice is null, its label keeps whatever text it had before.
            this.discountPrice?.let { discount -> discountLabel.text = "${owner.getString(R.string.club_card_discount_prefix)} $discount" }

            this.oldPrice?.let { setOldPriceLabel(it) }
        }
    }

    /**
     * Возвращает список периодов, к которым привязана скидка
     */
    private fun getPeriodsForDiscount() : List<Int> {
        return cardDurationAdapter.run {
            val list = mutableListOf<Int>()
            // Walks every duration in adapter order and keeps the period of each discounted one,
            // so the result follows the spinner's ordering.
            for (i in 0 until count) {
                getItem(i)?.run {
                    // A missing or blank discount, or one beginning with "0 ", counts as no discount.
                    // return@run only skips this item.
                    if (discountPrice.isNullOrBlank() || discountPrice.startsWith("0 ")) return@run
                    list.add(period)
                }
            }
            list
        }
    }

    private fun showDiscountBlock(isShown : Boolean) {
        discountBlock.visibility = when {
            isShown -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun updateMethodsList(methods: List<EntityClubCardMethods>) {
        // Items are appended, not replaced. Reloading needs clearAll first, or earlier methods
        // stay in the spinner.
        cardTypesAdapter.addAll(methods)
        cardTypes.adapter = cardTypesAdapter
        updatePayButtonByAdaptersState()
    }

    private fun updateDurationsList(position: Int) {
        cardDurationAdapter.clear()
        // Replaces the durations with the periods of the card type at this position.
        cardDurationAdapter.addAll(cardTypesAdapter.getItem(position)!!.periods)
        cardDurations.adapter = cardDurationAdapter
    }

    fun updatePaymentsList(payments: List<EntityClubCardPayment>) {
        // The stored copy is refreshed before the adapter, so later checkbox toggles use the new
        // list.
        paymentsList.run {
            clear()
            addAll(payments)
        }

        cardPaymentsAdapter.run {
            clear()
            // With autopayment checked, payments must not be empty, since first() is called on it.
            if (isAutopaymentChecked()) add(payments.first())
            else addAll(payments)
        }

        // Assigning the adapter makes the spinner pick up the refreshed entries.
        paymentTypes.adapter = cardPaymentsAdapter
        updatePayButtonByAdaptersState()
    }

    private fun updatePayButtonByAdaptersState() {
        // Enables the button only once both payment methods and card types are loaded. This method
        // never disables it.
        if (!cardPaymentsAdapter.isEmpty && !cardTypesAdapter.isEmpty) payButton.isEnabled = true
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
        payButton.isEnabled = false
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
        payButton.isEnabled = true
    }

    /**
     * Empties the stored list and all three adapters. The spinners keep their adapter references,
     * so new data must come through the update methods.
     */
    fun clearAll() {
        paymentsList.clear()
        cardPaymentsAdapter.clear()
        cardDurationAdapter.clear()
        cardTypesAdapter.clear()
    }
}
