/*
 * Renders a discount block made of a switch, a percent field kept within 1–90 while typing, a
 * new-price caption, a deadline hint and a commission tooltip. bind() loads the initial state,
 * then attaches onSwitchToggled to the switch and a text watcher that clamps input at once and
 * applies it through setPercent after one second without typing. Recalculations go through
 * showCommission, which derives the discounted price from priceProvider and reports it to
 * discountChangeCallback. updateDeadlineHint also fires the checked or unchecked callback for a
 * nonzero or zero discount. The fields hold the bound flags plus the value to restore when the
 * switch is turned back on.
 */
package ru.zentevia.core.utils

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zentevia.R
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.design_system.tooltip.LmTooltip
import ru.zentevia.core.design_system.tooltip.LmTooltip.TopLeftEnd
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.links.ClickableLink
import ru.zentevia.databinding.LayoutDiscountSettingsBlockBinding
import unnamed.AppUtils3
import kotlinx.coroutines.Job as CoroutineJob
import ru.zentevia.core.utils.ext.dp
import androidx.lifecycle.LifecycleOwner
import unnamed.ItemStatusAction
import unnamed.ItemStatusEditListener
import unnamed.MultiActionThunk
import unnamed.animateGone
import unnamed.animateVisible

class DiscountSettingsView : RelativeLayout {
    companion object {
        const val DEFAULT_PERCENT = 0
    }

    /**
     * When false, showCommission keeps the new-price caption hidden; bind also requires it for the
     * caption's initial visibility.
     */
    internal var showPrice = false
    internal var switchEnabled = false
    /**
     * Whether the percent field accepts input; non-editable blocks get the maintenance note and
     * rules link in the deadline hint.
     */
    internal var editable = false
    /**
     * When true, turning the switch off zeroes the discount at once instead of asking for
     * confirmation.
     */
    internal var allowZero = false
    /**
     * The debounced apply passes this to setPercent as its fromInput flag.
     */
    internal var ignoreChanges = true
    /**
     * Set when the commission tooltip is created, and cleared by DiscountQuestionCallback on
     * dismiss.
     */
    internal var tooltip: LmTooltip.TooltipViewImpl? = null
    private var commissionHint = ""
    /**
     * Raw deadline as bound, expected in the yyyy-MM-dd HH:mm:ss form that deadlineText parses.
     */
    private var deadlineDate: String? = null
    private var onCheckedCallback: ItemStatusAction? = null
    private var onUncheckedCallback: ItemStatusAction? = null
    private var priceProvider: MultiActionThunk? = null
    /**
     * Discount supplied to bind; when nonzero on a non-editable block, re-checking the switch puts
     * this value back into the field.
     */
    private var discountPercent = DEFAULT_PERCENT
    private var savedPercent = DEFAULT_PERCENT
    /**
     * Pending delayed apply of typed input; each text change cancels it and starts a new one.
     */
    internal var debounceJob: CoroutineJob? = null
    /**
     * Keeps a second confirmation dialog from stacking while one is open; both dialog buttons and
     * the allowZero path reset it.
     */
    @JvmField internal var warningShown = false

    @JvmField internal val binding = LayoutDiscountSettingsBlockBinding.bind(LayoutInflater.from(context), this)

    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy")

    /**
     * Receives the discount and the price after it; defaults to doing nothing.
     */
    var discountChangeCallback: (Int, Double) -> Unit = { _, _ -> }

    /**
     * Asks priceProvider for the current price on every read; a missing provider or a non-number
     * result counts as 0.0.
     */
    private val price: Double
        get() = (priceProvider?.invoke() as? Number)?.toDouble() ?: 0.0

    /**
     * Deadline for display as dd.MM.yyyy: the bound date reformatted, or two weeks from today when
     * none was bound. A bound date that fails to parse is returned unchanged.
     */
    val deadlineText: String?
        get() {
            return try {
                if (!TextUtils.isEmpty(deadlineDate)) {
                    val date = dateTimeFormat.parse(deadlineDate.orEmpty())
                    dateFormat.format(date)
                } else {
                    val date = Calendar.getInstance()
                    date.add(Calendar.DAY_OF_YEAR, 2 * 7)
                    dateFormat.format(date.time)
                }
            } catch (e: ParseException) {
                deadlineDate
            }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val ta = context?.obtainStyledAttributes(attrs, R.styleable.DiscountSettingsView)
            ta?.recycle()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (attrs != null) {
            val ta = context?.obtainStyledAttributes(attrs, R.styleable.DiscountSettingsView)
            ta?.recycle()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (attrs != null) {
            val a = context?.obtainStyledAttributes(attrs, R.styleable.DiscountSettingsView)
            a?.recycle()
        }
    }

    /**
     * Refreshes the caption first. A zero discount then hides the caption and fires the unchecked
     * callback, leaving hintView as it was. Any other value fires the checked callback and shows
     * the promo hint with the deadline, or hides the hint when no deadline text results.
     */
    fun updateDeadlineHint(discount: Int) {
        showCommission(discount, price)
        with(binding) {
            if (discount == 0) {
                captionView.animateGone()
                onUncheckedCallback?.invoke()
            } else {
                onCheckedCallback?.invoke()
                val deadline = deadlineText

                if (!deadline.isNullOrEmpty()) {
                    val text = java.lang.StringBuilder(
                        String.format(context.getString(R.string.item_promo_hint), deadline)
                    )

                    // Non-editable blocks also get the maintenance sentence, whose rules phrase is
                    // turned into a clickable help link below.
                    if (!editable) {
                        text.append(". ")
                        text.append(context.getString(R.string.item_technical_works_promo))
                    }

                    var hint: CharSequence = text.toString()

                    // Needed so the clickable span in the hint reacts to taps.
                    hintView.movementMethod = LinkMovementMethod.getInstance()

                    if (!editable) {
                        hint = StringUtils.getClickableSpannable(text.toString(), context.getString(R.string.item_technical_details_rules),
                            0,
                            ClickableLink(context, "https://www.shop.example/help/?article=725")
                        )
                    }

                    hintView.text = hint
                    hintView.visibility = View.VISIBLE
                } else {
                    hintView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * An empty hint returns early, so the previous hint and icon state stay in place. Each
     * nonempty call replaces the icon's click listener, which captures this hint.
     */
    fun setCommissionHint(hint: String) {
        if (hint.isEmpty()) {
            return
        }

        commissionHint = hint
        with(binding) {
            imageView.visibility = if (hint.isNotEmpty()) View.VISIBLE else View.GONE

            // Builds a new tooltip on every tap, anchored at the icon's top-right corner when the
            // icon is on screen, and keeps it in tooltip until DiscountQuestionCallback clears it.
            imageView.setOnClickListener { view ->
                val tooltipView = LmTooltip.getDefaultTooltip(this@DiscountSettingsView.context)
                tooltip = tooltipView

                Rect().takeIf { view.getGlobalVisibleRect(it) }?.apply {
                    tooltipView.setPositionRelative(
                        this.right.toFloat(),
                        this.top.toFloat(),
                        width(),
                        height()
                    )
                }

                // Half the icon height, converted with dp, becomes the arrow's pivot.
                val btnHeight = binding.imageView.height / 2

                tooltipView.arrow.setPivotY(btnHeight.dp.toFloat())
                tooltipView.arrow.setPivotX(btnHeight.dp.toFloat())

                tooltip?.setGravity(TopLeftEnd)

                tooltipView.isCloseVisible = false
                tooltipView.setArrowGravity(Gravity.END)

                val v = View.inflate(this@DiscountSettingsView.context, R.layout.layout_tooltip_content, null)
                v.findViewById<TextView>(R.id.text).text =
                    hint
                tooltipView.setContent(v)

                TooltipAction.show(tooltip ?: return@setOnClickListener, DiscountQuestionCallback(this@DiscountSettingsView))
            }
        }
    }

    /**
     * Must run before the view is used. It stores the providers and callbacks the other methods
     * read, sets the initial visual state, and attaches the switch listener and text watcher,
     * using liveData's lifecycle scope for the debounce.
     */
    fun bind(
        editable: Boolean,
        switchEnabled: Boolean,
        allowZero: Boolean,
        showPrice: Boolean,
        discount: Int,
        deadline: String?,
        showCaptionHint: Boolean,
        commissionHint: String,
        liveData: LifecycleOwner,
        cb1: ItemStatusAction,
        cb2: ItemStatusAction,
        priceProvider: MultiActionThunk,
        cb3: ItemStatusEditListener
    ) {
        this.priceProvider = priceProvider
        onCheckedCallback = cb1
        onUncheckedCallback = cb2
        deadlineDate = deadline
        this.editable = editable
        this.allowZero = allowZero
        discountPercent = discount
        this.showPrice = showPrice
        setCommissionHint(commissionHint)
        with(binding) {

            percentEditText.isEnabled = editable
            this@DiscountSettingsView.switchEnabled = switchEnabled
            discountSwitch.isEnabled = switchEnabled
            if (editable) {
                percentEditText.setTextColor(context.getColor(R.color.text_quaternary))
            }
            captionView.visibility = if (showCaptionHint && showPrice) View.VISIBLE else View.GONE


            // A non-editable block without a discount hides the row and shows only the maintenance
            // note with its help link.
            if (!editable && discount == 0) {
                hideDiscountRow()
                val technicalWorks = context.getString(R.string.item_technical_details_rules)
                val helpLinkClickable = ClickableLink(context, "https://www.shop.example/help/?article=725")
                technicalWorksView.movementMethod = LinkMovementMethod.getInstance()
                val technicalWorksHint = StringUtils.getClickableSpannable(
                    context.getString(R.string.item_technical_works_hint)
                    , technicalWorks,
                    0,
                    helpLinkClickable
                )
                technicalWorksView.text = technicalWorksHint
                technicalWorksView.visibility = View.VISIBLE
            } else {
                technicalWorksView.visibility = View.GONE
            }

            ignoreChanges = true
            // The switch state is set before its listener is attached below, so on a first bind
            // this does not run onSwitchToggled.
            if (discount > 0) {
                percentEditText.setText(discount.toString())
                linearLayout.visibility = View.VISIBLE
                discountSwitch.isChecked = true
            } else {
                hintView.visibility = View.GONE
                hideDiscountRow()
                discountSwitch.isChecked = false
            }
            updateDeadlineHint(discount)

            discountSwitch.setOnCheckedChangeListener { button, _ -> onSwitchToggled(button) }
            // Shared by the watcher's callbacks: busy skips a debounced run while another is
            // applying, and lastText skips a run whose cleaned text was already applied.
            var busy = false
            var lastText = ""

            percentEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // Clamps at once: nonempty text that AppUtils3.intOrZero reads as below 1 becomes
                // "1", and above 90 becomes "90", with the caret at the end. Typing 95 yields 90.
                // The replacement re-enters this watcher but is then in range, so it stops.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    when {
                        s.isNotEmpty() && AppUtils3.intOrZero(s.toString().trim()) < 1 -> {
                            ignoreChanges = false
                            ignoreChanges = true
                            busy = false
                            binding.percentEditText.setText("1")
                            binding.percentEditText.setSelection(1)
                        }

                        s.isNotEmpty() && AppUtils3.intOrZero(s.toString().trim()) > 90 -> {
                            ignoreChanges = false
                            ignoreChanges = true
                            busy = false
                            binding.percentEditText.setText("90")
                            binding.percentEditText.setSelection(2)
                        }
                    }
                }

                override fun afterTextChanged(edit: Editable) {
                    // Typing while the switch is off is never applied.
                    if (!discountSwitch.isChecked) return

                    debounceJob?.cancel()

                    // Applies the typed value once input has been idle for a second
                    debounceJob = liveData.lifecycleScope.launch {
                        delay(1000)
                        if (busy) return@launch
                        // Commas and periods are stripped, so 12. becomes 12.
                        var percent = edit.toString().replace(",", "").replace(".", "")
                        if (lastText == percent) return@launch
                        lastText = percent
                        busy = true
                        var caretPosition = percentEditText.selectionStart
                        val caretIsAtEnd = percentEditText.selectionStart != percentEditText.length()

                        // If stripping changed the text, only the cleaned text is written back;
                        // that write fires this watcher again, and the next debounced run applies
                        // it.
                        if (edit.toString() != percent) {
                            ignoreChanges = false
                            percentEditText.setText(percent)
                            ignoreChanges = true
                            busy = false
                            return@launch
                        }

                        // An empty field applies as 0, and text that still fails to parse as an
                        // Int also falls back to 0.
                        if (TextUtils.isEmpty(percent)) {
                            percent = "0"
                        }
                        val value = try {
                            percent.toInt()
                        } catch (e: Exception) {
                            0
                        }
                        // ignoreChanges is passed as fromInput, so on the true path setPercent
                        // also reports the new price.
                        setPercent(value, ignoreChanges)
                        // A caret that was before the end keeps its position, limited to the new
                        // length; otherwise it goes to the end.
                        if (caretIsAtEnd) {
                            val length = percentEditText.text?.length ?: 0
                            if (caretPosition > length) {
                                caretPosition = length
                            }
                            percentEditText.setSelection(caretPosition)
                        } else {
                            percentEditText.setSelection(percentEditText.text?.length ?: 0)
                        }
                        busy = false
                    }
                }
            })

            // Reports the starting discounted price to cb3, e.g. price 1000 with discount 15 gives
            // 1000 − 150 = 850.
            val currentPrice = price
            cb3.invoke(currentPrice.minus((currentPrice / 100.0) * discount))
        }
    }

    /**
     * Checked: restores the remembered percent, shows the row and recomputes caption and hint.
     * Unchecked: remembers the percent, then hides the row if the field is empty, zeroes it
     * silently when allowZero is set, or otherwise asks for confirmation.
     */
    internal fun onSwitchToggled(button: CompoundButton) {
        with(binding) {
            if (button.isChecked) {
                if (savedPercent != 0) {
                    percentEditText.setText(savedPercent.toString())
                }
                onCheckedCallback?.invoke()
                var discount = discountPercent
                // The bound discount is used only on a non-editable block that had one; otherwise
                // the field's current value is used.
                if (discount == 0 || editable) {
                    discount = ConvertUtils.toInt(percentEditText.text)
                }
                showCommission(discount, price)
                linearLayout.visibility = View.VISIBLE
                updateDeadlineHint(AppUtils3.intOrZero(percentEditText.text.toString().trim()))
                // A non-editable block puts its bound discount back here, overriding the restored
                // value.
                if (discountPercent != 0 && !editable) {
                    percentEditText.setText(discountPercent.toString())
                }
            } else {
                // Remembered so that switching back on restores the last value
                savedPercent = AppUtils3.intOrZero(percentEditText.text.toString().trim())
                onUncheckedCallback?.invoke()
                val text: CharSequence? = percentEditText.text
                if (text != null && text.isEmpty()) {
                    hideDiscountRow()
                    return
                }
                if (allowZero) {
                    updateDeadlineHint(0)
                    hideDiscountRow()
                    percentEditText.setText("0")
                    warningShown = false
                    return
                }
                // One dialog at a time: disabling zeroes the field and hides the row, while
                // keeping re-checks the switch, which runs the checked branch again.
                if (!warningShown) {
                    warningShown = true
                    DialogUtils.showTwoButtonDialog(
                        context,
                        null,
                        context.getString(R.string.item_discount_disable_warning),
                        context.getString(R.string.item_discount_disable),
                        context.getString(R.string.item_discount_keep),
                        { _, _ ->
                            updateDeadlineHint(0)
                            hideDiscountRow()
                            percentEditText.setText("0")
                            warningShown = false
                        },
                        { _, _ ->
                            discountSwitch.isChecked = true
                            warningShown = false
                        },
                        false
                    )
                }
            }
        }
    }

    fun hideDiscountRow() = with(binding) {
        linearLayout.visibility = View.GONE
    }

    /**
     * The discounted price is price minus discount percent of it, e.g. 1000 at 15 gives 850.0. The
     * callback fires on every call, but the caption shows only for a positive result when
     * showPrice is set.
     */
    fun showCommission(discount: Int, price: Double) = with(binding) {
        val calculatedPrice = price.minus((price / 100.0) * discount)
        discountChangeCallback.invoke(discount, calculatedPrice)
        if (calculatedPrice > 0 && showPrice) {
            captionView.animateVisible()
            captionView.text = String.format(context.getString(R.string.item_new_price),
                if (calculatedPrice % 1.0 == 0.0) String.format("%.1f", calculatedPrice)
                else
                    String.format("%.2f", calculatedPrice).trimEnd('0')
            )
        } else {
            captionView.animateGone()
        }
    }


    fun getCommissionHint() = commissionHint

    /**
     * Read straight from the field through ConvertUtils, not from the bound discount.
     */
    val percent: Int
        get() = ConvertUtils.toInt(binding.percentEditText.text)

    /**
     * Caps the value at 90 with no lower bound, writes it to the field and refreshes caption and
     * hint; a zero or negative result also fires the unchecked callback. With fromInput set,
     * ignoreChanges is lowered around the write and the new price is reported once more.
     */
    fun setPercent(percent: Int, fromInput: Boolean) {
        val discount = if (percent > 90) 90 else percent
        with(binding) {
            if (!fromInput) {
                percentEditText.setText(discount.toString())
            } else {
                ignoreChanges = false
                percentEditText.setText(discount.toString())
                ignoreChanges = true
            }
            updateDeadlineHint(discount)
            if (discount <= 0)
                onUncheckedCallback?.invoke()

            if (fromInput) {
                val calculatedPrice = price.minus(price.div(100.0) * discount)
                discountChangeCallback.invoke(discount, calculatedPrice)
            }
        }
    }
}

// The binding's view names as this class uses them.
private val LayoutDiscountSettingsBlockBinding.imageView get() = imgDiscountTipLabel
private val LayoutDiscountSettingsBlockBinding.percentEditText get() = inputDiscount
private val LayoutDiscountSettingsBlockBinding.discountSwitch get() = enablePermanentDiscountsSwitch
private val LayoutDiscountSettingsBlockBinding.linearLayout get() = expandableBlockContainer
private val LayoutDiscountSettingsBlockBinding.captionView get() = relevantAutoDiscountCaptionTv
private val LayoutDiscountSettingsBlockBinding.hintView get() = relevantAutoDiscountsInfoTv
private val LayoutDiscountSettingsBlockBinding.technicalWorksView get() = textExpandableBlocks
