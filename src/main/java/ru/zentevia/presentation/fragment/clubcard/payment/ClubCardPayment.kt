/*
 * Drives a club-card purchase form inside a given view tree, keeping its card-type, duration and
 * payment spinners, checkboxes and price texts consistent with the current choice. Choosing a card
 * type refills the duration adapter, sets the autopay and save-card checkboxes, then calls
 * updatePrice and bindPromo. Choosing a duration stores its next payment date, rebuilds the rules
 * text and calls updatePrice, which either shows a one-rouble price directly or hands off to
 * updatePeriods for the full price, discount block, period hint and struck-out old price. These
 * steps share mutable state: checkbox states, showPrice, nextPaymentDate and the promo group and
 * period sid.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

import android.app.Activity
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import org.koin.java.KoinJavaComponent

import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.ext.ContextExt
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.clubcard.types.PaymentTitleBlockData
import ru.zentevia.core.networking.entities.clubcard.types.SafeDealActionData
import ru.zentevia.core.networking.entities.clubcard.types.TariffPromotionData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.HelpUtils
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.presentation.view.ExpandableBlock
import ru.zentevia.presentation.view.PicassoImageView

import unnamed.AppMetricaReporter
import unnamed.AppUtils3
import unnamed.CheckedChangeHandler
import unnamed.ClickDispatcher2
import unnamed.ClubCardPaymentClickListener
import unnamed.PaymentCallback
import unnamed.TouchAction
import unnamed.execute
import unnamed.hide
import unnamed.show

/**
 * Holds every view of the form, found once in the constructor, plus the adapters behind the
 * spinners; the caller fills cardTypesAdapter, and the spinner listeners set in init do the rest.
 */
class ClubCardPayment(
    private val fragment: Fragment,
    private val activity: Activity,
    view: View,
    @JvmField internal val callbacks: PaymentCallback
) {
    /**
     * Koin's inject returns a lazy delegate, so the provider is looked up on first use, not when
     * the form is built.
     */
    internal val actionProvider: ActionProviderImpl by KoinJavaComponent.inject(ActionProviderImpl::class.java)
    private val fullPriceText: TextView = view.findViewById(R.id.fullCardPrice)
    private val oldPriceText: TextView = view.findViewById(R.id.old_price)
    private val discountBlock: View = view.findViewById(R.id.discount_block)
    private val discountPriceText: TextView = view.findViewById(R.id.discountPrice)
    private val periodsHintText: TextView = view.findViewById(R.id.price_hint)
    @JvmField internal val payButton: Button = view.findViewById(R.id.paySelectedTariff)
    @JvmField internal val infoBlock: View = view.findViewById(R.id.info_block)
    internal val priceHintText: TextView = view.findViewById(R.id.priceHintText)
    internal val cardTypeSpinner: Spinner = view.findViewById(R.id.tariffs_spinner)
    @JvmField internal val durationSpinner: Spinner = view.findViewById(R.id.durationSpinner)
    @JvmField internal val paymentSpinner: Spinner = view.findViewById(R.id.payment_spinner)
    private val paymentOptions: LinearLayout = view.findViewById(R.id.paymentOptionsBlock)
    internal val logoImage: PicassoImageView = view.findViewById(R.id.cardImage)
    internal val helpButton: Button = view.findViewById(R.id.help_button)
    private val rulesText: TextView = view.findViewById(R.id.rulesTextView)
    private val promoBlock: LinearLayout = view.findViewById(R.id.promoBlock)
    private val promoTitleText: TextView = view.findViewById(R.id.promoTitleText)
    private val promoSubtitleText: TextView = view.findViewById(R.id.promoSubtitleText)
    @JvmField internal val promoCheckBox: CheckBox = view.findViewById(R.id.promo_check_box)
    private val safeDealTitleText: TextView = view.findViewById(R.id.safeDealTitleText)
    private val safeDealIcon: ImageView = view.findViewById(R.id.safeDealIcon)
    private val safeDealButton: Button = view.findViewById(R.id.safeDeal)
    private val safeDealBlock: View = view.findViewById(R.id.safe_deal_block)
    internal val detailsBlock: ExpandableBlock = view.findViewById(R.id.details_expandable_block)
    internal val detailsText: TextView = view.findViewById(R.id.autoPayDetailsText)
    internal val progressView: View = view.findViewById(R.id.progressView)
    /**
     * While false, updatePrice and updatePeriods leave the pay button's text as it is, but still
     * update the other price views.
     */
    internal var showPrice = true
    @JvmField internal val saveCardCheckBox: CheckBox = view.findViewById(R.id.save_card_check_box)
    /**
     * Set from the selected duration's dtNextPayment, or empty when it is null; setRulesText adds
     * the next-payment hint only while this is non-empty.
     */
    private var nextPaymentDate = ""
    /**
     * The details block follows the checked state. The price counts autopay as on only if the box
     * is also visible and enabled, but the rules text looks at the checked state alone.
     */
    @JvmField internal val autopayCheckBox: CheckBox = view.findViewById<CheckBox>(R.id.autopayCheckBox).apply {
        setOnClickListener {
            if (isChecked) {
                detailsBlock.show()
            } else {
                detailsBlock.hide()
            }
            val hasAutopayEnabled =
                isChecked && visibility == View.VISIBLE && isEnabled
            setRulesText(this.isChecked)
            // Passes false for resetPeriods, so the duration list and selection stay as they are;
            // only the price views are recomputed.
            updatePrice(hasAutopayEnabled, false)
        }
    }

    /**
     * Starts at defaultIndex, the same first-item index updatePeriods falls back to.
     */
    internal var savedIndex = defaultIndex
    /**
     * Set by bindPromo from the promo's period sid and reset to 0 when the card type has no promo.
     */
    @JvmField internal var promoPeriodSid = 0
    @JvmField internal var promoGroup = 0
    internal val cardTypesAdapter: CardTypesAdapter = CardTypesAdapter(
        activity,
        R.layout.simple_spinner_item
    ).apply {
        setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
    }

    @JvmField internal val durationAdapter: CardDurationAdapter = CardDurationAdapter(
        activity,
        R.layout.simple_spinner_item
    ).apply {
        setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
    }

    @JvmField internal val paymentsAdapter: CardPaymentsAdapter = CardPaymentsAdapter(
        activity,
        R.layout.simple_spinner_item
    ).apply {
        setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
    }

    internal val cardList: ArrayList<Any> = arrayListOf()
    internal val periodList: ArrayList<Any> = arrayListOf()


    /**
     * Runs once per construction: reports the screen-open analytics event, then wires listeners,
     * so no selection callback can fire before its handler exists.
     */
    init {
        val screenEvent = AppMetricaEvent()
        screenEvent.setEvent(AppmetricaEventType.BUY_TARIFF_SCREEN.eventName)
        AppMetricaReporter.reportEvent(screenEvent)
        payButton.setOnClickListener(ClubCardPaymentClickListener(this, 1))
        cardTypeSpinner.onItemSelectedListener =
            object :
                AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The duration adapter is cleared and refilled with this card type's periods
                    // before anything reads the selected duration, so updatePrice below sees the
                    // new list.
                    val selectedItem = cardTypesAdapter.getItem(position)
                    val durationAdapter = durationAdapter.apply {
                        clear()
                        addAll(cardTypesAdapter.getItem(position)!!.periods)
                    }
                    durationSpinner.adapter = durationAdapter
                    // The first time a card type with autopay is chosen, the box is still hidden,
                    // so it is shown checked and save-card is forced checked and disabled. If the
                    // box is already visible, the user's choice is kept.
                    if (selectedItem?.isAutopaymentEnabled == true) {
                        if (autopayCheckBox.visibility != View.VISIBLE) {
                            autopayCheckBox.isChecked = true
                            saveCardCheckBox.isEnabled = false
                            saveCardCheckBox.isChecked = true
                        }
                        autopayCheckBox.visibility = View.VISIBLE
                    } else {
                        autopayCheckBox.hide()
                        autopayCheckBox.isChecked = false
                    }
                    // Runs after the autopay branch, so a card type with save-card enabled always
                    // ends with the box visible and checked, whatever the autopay branch set.
                    if (selectedItem?.tariffSaveCardEnabled == true) {
                        saveCardCheckBox.visibility = View.VISIBLE
                        saveCardCheckBox.isChecked = true
                    } else {
                        saveCardCheckBox.visibility = View.GONE
                        saveCardCheckBox.isChecked = false
                    }
                    // resetPeriods is true and the spinner position is passed on, so updatePeriods
                    // refills the duration list from this same card type rather than from
                    // defaultIndex.
                    updatePrice(
                        autopayCheckBox.isChecked && autopayCheckBox.visibility == View.VISIBLE && autopayCheckBox.isEnabled,
                        true,
                        position
                    )
                    // Runs after the price update, so the promo checkbox state it resets is not
                    // seen by that update.
                    bindPromo(selectedItem?.promoData)
                }
            }
        durationSpinner.onItemSelectedListener =
            object :
                AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Stored before setRulesText so the rebuilt rules text already carries the
                    // newly chosen period's date.
                    nextPaymentDate =
                        durationAdapter.getItem(position)?.dtNextPayment.orEmpty()
                    setRulesText(autopayCheckBox.isChecked)
                    updatePrice(
                        autopayCheckBox.isChecked && autopayCheckBox.visibility == View.VISIBLE && autopayCheckBox.isEnabled,
                        false
                    )
                    // A duration-choice analytics event is sent on each selection, including ones
                    // set from code, with the period's name as its parameter (null if there is no
                    // item).
                    val durationEvent = AppMetricaEvent()
                    durationEvent.setEvent(AppmetricaEventType.DURATION_SELECTOR_CHOICE.eventName)
                    durationEvent.setParams(durationAdapter.getItem(position)?.name)
                    AppMetricaReporter.reportEvent(durationEvent)
                }
            }
        paymentSpinner.setOnTouchListener(TouchAction(1))
        durationSpinner.setOnTouchListener(TouchAction(2))
        cardTypeSpinner.setOnTouchListener(TouchAction(3))
        saveCardCheckBox.setOnClickListener(ClubCardPaymentClickListener(this, 0))
        // The hint first holds a sentence whose word "Правил" opens the rules disclaimer when
        // tapped. It is hidden at once, and updatePrice later replaces its text with the cost
        // hint.
        priceHintText.text = StringUtils.getClickableSpannable(
            "Совершая платеж, вы принимаете условия \n Правил",
            "Правил",
            activity.getColor(R.color.zentevia_color),
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    HelpUtils.showRulesDisclaimer()
                }
            }
        )
        priceHintText.visibility = View.GONE
    }

    /**
     * Chooses between two price layouts. withPeriod is true only when autopay is checked, visible
     * and enabled; selectedIndex is the card-type position used if the periods are refilled.
     */
    private fun updatePrice(withPeriod: Boolean, resetPeriods: Boolean, selectedIndex: Int? = null) {
        if (!withPeriod) {
            // A one-rouble tariff is only handled this way without autopay. The discount block is
            // hidden and the pay button shows the old price in bold, and updatePeriods is not
            // called, so the duration list is not refilled here.
            if (durationAdapter.getItem(durationSpinner.selectedItemPosition)?.isOneRoubleTariff == true) {
                discountBlock.visibility = View.GONE

                val price = durationAdapter.getItem(durationSpinner.selectedItemPosition)
                    ?.oldPrice
                val payText = activity.getString(R.string.pay_with)
                val buttonText = SpannableString(payText)

                val boldFullPrice = SpannableString(price)
                boldFullPrice.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    price.orEmpty().length,
                    0
                )

                if (showPrice) {
                    payButton.text =
                        TextUtils.concat(
                            buttonText,
                            " ",
                            boldFullPrice
                        )
                }
                priceHintText.hide()
            } else {
                priceHintText.hide()
                updatePeriods(resetPeriods, selectedIndex)
            }
        } else {
            // With autopay, the hint's presence depends on priceHint being non-empty, but its text
            // is built from oldPrice.
            val item = durationAdapter.getItem(durationSpinner.selectedItemPosition)
            if (item?.priceHint?.isNotEmpty() == true) {
                priceHintText.show()
                priceHintText.text = "${activity.getString(R.string.and_it_will_cost)} ${item?.oldPrice.orEmpty()} ${
                    activity.getString(R.string.one)
                }"
            } else {
                priceHintText.hide()
            }
            updatePeriods(resetPeriods, selectedIndex)
        }
    }

    /**
     * Optionally refills the duration list, then derives every price view from the selected
     * duration. With resetPeriods true, a checked promo and a card type that has promo data, the
     * list holds only the promo's single period. Otherwise it holds all of that card type's
     * periods.
     */
    internal fun updatePeriods(resetPeriods: Boolean, selectedIndex: Int?) {
        val fullPrice: String
        if (resetPeriods) {
            durationAdapter.clear()
            // getItem(index)!! below requires cardTypesAdapter to hold an item at this index.
            val index = selectedIndex ?: defaultIndex
            if (promoCheckBox.isChecked) {
                if (cardTypesAdapter.getItem(index)!!.promoData != null) {
                    val promoData = cardTypesAdapter.getItem(index)!!.promoData
                    durationAdapter.add(
                        promoData?.period
                    )
                } else {
                    val periods = cardTypesAdapter.getItem(index)!!.periods
                    durationAdapter.addAll(
                        periods
                    )
                }
            } else {
                val periods = cardTypesAdapter.getItem(index)!!.periods
                durationAdapter.addAll(periods)
            }
        }
        // A checked promo locks autopay on. Unchecking it only re-enables the box and leaves it
        // checked until the user changes it.
        if (promoCheckBox.isChecked) {
            autopayCheckBox.isChecked = true
            autopayCheckBox.isEnabled = false
        } else {
            autopayCheckBox.isEnabled = true
        }

        val selectedItem = durationAdapter.getItem(durationSpinner.selectedItemPosition)

        fullPrice = selectedItem?.fullPrice.orEmpty()

        val payText = activity.getString(R.string.pay_with)
        val buttonText = SpannableString(payText)

        val boldFullPrice = SpannableString(fullPrice)
        boldFullPrice.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            fullPrice.length,
            0
        )
        if (showPrice) {
            payButton.text = TextUtils.concat(
                buttonText,
                " ",
                boldFullPrice
            )
        }
        // Определение скидки
        val discountPeriods = (0 until durationAdapter.count).mapNotNull { index ->
            durationAdapter.getItem(index)?.let { period ->
                if (period.discountPrice?.trim()?.isNotEmpty() == true &&
                    period.discountPrice?.startsWith("0 ") != true
                ) {
                    period.period
                } else {
                    null
                }
            }
        }

        // The discount block shows when the selected duration is one of those periods, or when the
        // current card type has a promo and both autopay and promo are checked.
        val isDiscountVisible = (discountPeriods.isNotEmpty() && discountPeriods.any {
            it == selectedItem?.period
        }) ||
                (cardTypesAdapter.getItem(cardTypeSpinner.selectedItemPosition)?.promoData != null && autopayCheckBox.isChecked && promoCheckBox.isChecked)

        discountBlock.visibility = if (isDiscountVisible) View.VISIBLE else View.GONE

        fullPriceText.text = fullPrice
        if (discountPeriods.isNotEmpty()) {
            periodsHintText.show()
            // Builds the list again with one more filter, fullPrice different from oldPrice. One
            // period gives its plural form. Several give the leading numbers joined by "," with no
            // space, then " и " and the plural form of the last: [1, 3, 6] becomes "1,3 и " plus
            // the plural for 6. An empty list gives "".
            val discountSummary = (0 until durationAdapter.count).mapNotNull { index ->
                durationAdapter.getItem(index)?.let { period ->
                    if (period.fullPrice != period.oldPrice) {
                        if (period.discountPrice?.trim()?.isNotEmpty() == true &&
                            period.discountPrice?.startsWith(
                                "0 "
                            ) != true
                        ) {
                            period.period
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }.let { discountPeriods ->
                when {
                    discountPeriods.size == 1 -> activity.resources.getQuantityString(
                        R.plurals.duration,
                        discountPeriods.first(),
                        discountPeriods.first()
                    )

                    discountPeriods.size > 1 -> discountPeriods.dropLast(1).joinToString(","
                    ) + " и ${
                        activity.resources.getQuantityString(
                            R.plurals.duration,
                            discountPeriods.last(),
                            discountPeriods.last()
                        )
                    }"

                    else -> ""
                }
            }

            periodsHintText.text =
                "${activity.getString(R.string.periods_text)} $discountSummary"
        } else {
            periodsHintText.visibility = View.GONE
        }
        // When the selected duration has no discountPrice, the discount text and its visibility
        // keep whatever an earlier call set.
        val price = durationAdapter.getItem(
            durationSpinner.selectedItemPosition
        )?.discountPrice
        if (price != null) {
            // The discount price is hidden only when the persisted tariff_sale_status is above 0
            // (missing reads as -1) and the selected duration's period is 1.
            discountPriceText.visibility =
                if (UserPersisted.persisted.getInt(
                        "tariff_sale_status",
                        -1
                    ) > 0 && durationAdapter.getItem(durationSpinner.selectedItemPosition)?.period == 1
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            discountPriceText.text = price
        }
        durationAdapter.getItem(durationSpinner.selectedItemPosition)?.oldPrice?.let {
            val price = SpannableString(it)
            price.setSpan(
                StrikethroughSpan(),
                0,
                it.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            oldPriceText.text = price
        }
        // Hidden when oldPrice equals fullPrice, which includes the case where both are null or
        // there is no selected item. The struck-out text is only replaced when oldPrice is
        // non-null.
        oldPriceText.visibility =
            if (durationAdapter.getItem(durationSpinner.selectedItemPosition)?.oldPrice ==
                durationAdapter.getItem(durationSpinner.selectedItemPosition)?.fullPrice
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Rebuilds the rules text and makes its highlighted phrase a blue link that opens the card
     * rules page.
     */
    private fun setRulesText(isAutoPayVisible: Boolean) {
        // With autopay and a known date, the text is the base rules text, a space and the
        // formatted next-payment hint. Otherwise it is the base text alone.
        val nextPaymentDate = if (isAutoPayVisible && nextPaymentDate.isNotEmpty()) {
            "${activity.getString(R.string.club_rules_checkbox_text)} ${
                String.format(
                    activity.getString(R.string.club_card_next_payment_rules_hint),
                    nextPaymentDate,
                )}"
        } else {
            activity.getString(R.string.club_rules_checkbox_text)
        }
        val content = SpannableString(nextPaymentDate)
        // The phrase is located in the base text. That base text always starts the content, so the
        // same offsets hold in the longer text too. If the phrase is missing, no link is added.
        val startIndex: Int =
            activity.getString(R.string.club_rules_checkbox_text)
                .indexOf(activity.getString(R.string.club_rules_highlight_text))
        if (startIndex >= 0) {
            val endIndex: Int =
                startIndex + activity.getString(R.string.club_rules_highlight_text).length
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    ContextExt.instance.openUrlFromContext(
                        fragment.requireContext(),
                        "https://www.marketplace.example/help/cardrules%20"
                    )
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    super.updateDrawState(textPaint)
                    textPaint.color = activity.getColor(R.color.common_blue)
                }
            }

            content.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }


        rulesText.text = content

        // Without LinkMovementMethod the ClickableSpan would be drawn but not receive taps.
        rulesText.movementMethod = LinkMovementMethod.getInstance()
        rulesText.setOnTouchListener(TouchAction(0))
    }

    /**
     * Shows the promo block only for non-null data. The null path clears the stored group and
     * period sid to 0, re-enables autopay and unchecks the promo.
     */
    private fun bindPromo(data: TariffPromotionData?) {
        promoBlock.visibility = if (data == null) View.GONE else View.VISIBLE

        if (data == null) {
            promoGroup = 0
            promoPeriodSid = 0
            autopayCheckBox.isEnabled = true
            promoCheckBox.isChecked = false
            return
        }
        promoGroup = data.group
        // The promo must have a period, because its sid is read with !!.
        promoPeriodSid = data.period!!.sid
        // Flag 0 on API N and above is the legacy HTML mode, matching the one-argument call used
        // on older versions.
        val promoTitle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(data.title, 0)
            } else {
                Html.fromHtml(data.title)
            }
        promoTitleText.text = promoTitle

        val promoSubtitle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(data.subtitle, 0)
            } else {
                Html.fromHtml(data.subtitle)
            }

        promoSubtitleText.text = promoSubtitle

        // The listener is attached again on each non-null bind, replacing the one set before.
        promoCheckBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 5))
    }

    /**
     * A null action hides the safe-deal block and returns early, so past that point data is
     * non-null.
     */
    fun bindSafeDeal(data: SafeDealActionData?) {
        safeDealBlock.apply {
            visibility = if (data == null) View.GONE else View.VISIBLE
            if (visibility == View.GONE) {
                return
            }
        }
        safeDealButton.apply {
            text = data?.buttonText
        }
        // Glide is given the application context, so the icon request follows the application's
        // lifecycle rather than the fragment's.
        Glide.with(activity.applicationContext)
            .load(data!!.iconUrl)
            .into(safeDealIcon)
        safeDealTitleText.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(data.title, 0)
            } else {
                Html.fromHtml(data.title)
            }
        safeDealButton.setOnClickListener(ClickDispatcher2(12, this, data))
    }

    /**
     * The title block's help button runs the block's action with its JSON params, as the safe
     * deal button does; an unknown action id does nothing.
     */
    fun performTitleBlockAction(data: PaymentTitleBlockData) {
        actionProvider.getAction(data.buttonActionId)?.execute(AppUtils3.parseJsonMap(data.buttonActionParams))
    }

    companion object {
        /**
         * The card-type position used when updatePeriods gets no selectedIndex, and the start
         * value of savedIndex.
         */
        const val defaultIndex = 0
    }
}
