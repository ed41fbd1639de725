/*
 * Combines a seek bar, a numeric edit field and a switch into one discount control, and shows the
 * discounted price together with sale dates. The constructors only inflate the layout, and setup
 * must then be called to supply the price source, callbacks and threshold and to attach the
 * listeners. Seek bar moves, typed text and a keyboard-visibility bus event all lead to
 * onDiscountChanged. It caps the value at 90, enforces the threshold, syncs the other input and
 * calls updatePrice. updatePrice fires the enable or disable callback and renders the price text.
 */
package ru.zentevia.core.utils

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusStateUpdater
import unnamed.ComposeLambdaSwitch
import unnamed.ItemStatusAction
import unnamed.SwitchCheckListener

class DiscountTunerBigSale : RelativeLayout {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private lateinit var discountSelector: SeekBar
    internal lateinit var discountEdit: EditText
    private lateinit var newPriceOutput: TextView
    internal lateinit var enableSaleSwitch: Switch
    private var priceSuffix: String? = null

    constructor(context: Context?) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs);
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    private var priceProvider: ItemStatusAction? = null
    private var priceFormatter: ComposeLambdaSwitch? = null
    private var onSaleEnabled: ItemStatusStateUpdater? = null
    private var onSaleDisabled: ItemStatusStateUpdater? = null
    private val eventBus = RxBusSession()
    /**
     * Stored sale dates are parsed with this pattern and re-rendered through displayDateFormat;
     * both instances are shared by formatStartDate and updatePrice.
     */
    private val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val displayDateFormat = SimpleDateFormat("dd.MM.yyyy")

    private var saleStartDate: String? = null
    private var saleEndDate: String? = null
    /**
     * Rounds up to at most two decimals and drops trailing zeros, so 89.991 becomes "90" and 85.5
     * stays "85.5".
     */
    private val priceFormat = DecimalFormat("#.##").apply {
        roundingMode = RoundingMode.CEILING
    }

    /**
     * The provider's result is cast to String and parsed, so a non-numeric string throws
     * NumberFormatException; with no provider set the price is 0.0.
     */
    private fun getPrice(): Double = priceProvider?.let { (it.invoke() as String).toDouble() } ?: 0.0

    /**
     * An empty start date falls back to today. A string that does not parse is returned
     * unchanged.
     */
    fun formatStartDate(): String {
        return try {
            if (TextUtils.isEmpty(saleStartDate)) {
                SimpleDateFormat("dd.MM.yyyy")
                    .format(Calendar.getInstance().time)
            } else {
                displayDateFormat.format(serverDateFormat.parse(saleStartDate ?: ""))
            }
        } catch (e: ParseException) {
            saleStartDate ?: ""
        }
    }

    /**
     * Runs from every constructor, so the child views exist before setup touches them; the
     * optional groupTitle attribute replaces the label text only when it is non-empty.
     */
    fun initViews(context: Context?, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.big_sale_switch_view, this)
        discountEdit = view.findViewById(R.id.discountEdit)
        val percentage = view.findViewById<TextView>(R.id.percentageLabel)
        discountSelector = view.findViewById(R.id.discountSeekBar)
        newPriceOutput = view.findViewById(R.id.newPriceOutput)
        enableSaleSwitch = view.findViewById(R.id.discountSwitch)
        val saleSwitchLayout = view.findViewById<RelativeLayout>(R.id.discountSwitchLayout)
        if (attrs != null) {
            val array = context!!.obtainStyledAttributes(
                attrs,
                R.styleable.attrGroupP,
                0,
                0
            )
            val title = array.getString(R.styleable.attrGroupP_groupTitle)
            if (!TextUtils.isEmpty(title)) {
                percentage.text = title
            }
            array.recycle()
        }
    }

    /**
     * A discount of 0 hides the price line and fires onSaleDisabled; any other value fires
     * onSaleEnabled and rebuilds the price text from the provider price, both sale dates and
     * priceFormatter.
     */
    fun updatePrice(discount: Int) {
        if (discount == 0) {
            newPriceOutput.visibility = GONE
            onSaleDisabled?.invoke()
        } else {
            onSaleEnabled?.invoke()
            val endDate = try {
                // With no end date stored, the end shown is today plus 14 days; an end date that
                // fails to parse is shown exactly as stored.
                if (TextUtils.isEmpty(saleEndDate)) {
                    SimpleDateFormat("dd.MM.yyyy")
                        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 14) }.time)
                } else {
                    displayDateFormat.format(serverDateFormat.parse(saleEndDate ?: ""))
                }
            } catch (e: ParseException) {
                saleEndDate ?: ""
            }
            val startDate = formatStartDate()
            val price = getPrice()
            // Subtracts discount percent of the price, so price 1000 with discount 15 gives 1000 -
            // 10 * 15 = 850.
            val newPrice = price - (price  / 100.0) * discount
            val resultPrice = "<font color=\"#e76d00\"><big>${priceFormat.format(newPrice)}</big> $priceSuffix</font>"
            // priceFormatter receives the coloured HTML price, the end date and the start date in
            // that order; before setup it is null, so the result is null and the text is cleared.
            val result = priceFormatter?.invoke(resultPrice, endDate, startDate) as Spanned?
            newPriceOutput.visibility = VISIBLE
            newPriceOutput.text = result
        }

    }

    /**
     * Call once after construction. The initial values go into the edit field, seek bar and switch
     * before any listener is attached, so they do not pass through onDiscountChanged;
     * priceFormatter is assigned first because updatePrice needs it.
     */
    fun setup(priceSuffix: String,
              initialDiscount: Int,
              saleStart: String?,
              saleEnd: String?,
              onEnabled: ItemStatusStateUpdater?,
              onDisabled: ItemStatusStateUpdater?,
              provider: ItemStatusAction?,
              threshold: Int) {
        priceFormatter = ComposeLambdaSwitch(this, 5)
        priceProvider = provider
        onSaleEnabled = onEnabled
        onSaleDisabled = onDisabled
        this.priceSuffix = priceSuffix
        saleStartDate = saleStart
        saleEndDate = saleEnd
        // 90 is the top of the seek bar, matching the cap in onDiscountChanged and in the text
        // watcher.
        discountSelector.max = 90
        discountEdit.setText(initialDiscount.toString())
        discountSelector.progress = initialDiscount
        enableSaleSwitch.isChecked = initialDiscount > 0
        setSaleEnabled(initialDiscount > 0)
        updatePrice(initialDiscount)
        // When the payload is false and the sale is on, the field is rewritten from the seek bar;
        // with threshold 5, typing "3" leaves progress at 5, and this turns the text into "5".
        eventBus.subscribeEvent("KEYBOARD_VISIBILITY_CHANGED") {
            if (it as Boolean? == false) {
                if (enableSaleSwitch.isChecked) {
                    discountEdit.setText(discountSelector.progress.toString())
                }
            }
        }
        // Progress changes are ignored while the switch is off.
        discountSelector.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, newValue: Int, actionByUser: Boolean) {
                if (enableSaleSwitch.isChecked)
                    onDiscountChanged(newValue, threshold, actionByUser)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {

            }

            override fun onStopTrackingTouch(bar: SeekBar) {
            }
        })
        discountEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (enableSaleSwitch.isChecked) {
                    // Commas and dots are stripped, and rewriting the field re-enters this method
                    // with the clean text, which then takes the else branch.
                    val clean = s.toString().replace(",", "").replace(".", "")
                    if (s.toString() != clean) {
                        discountEdit.setText(clean)
                    } else {
                        // Empty text and text that does not parse as Int both count as 0; values
                        // over 90 are replaced by "90", which again re-enters this watcher.
                        val value = if (TextUtils.isEmpty(clean)) "0" else clean
                        val integerValue = value.toIntOrNull() ?: 0
                        if (integerValue > 10 && integerValue > 90) {
                            discountEdit.setText("90")
                        } else {
                            onDiscountChanged(integerValue, threshold, false)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // Attached last, after isChecked was set above, so the initial switch state does not fire
        // this listener.
        enableSaleSwitch.setOnCheckedChangeListener(SwitchCheckListener(this, threshold, 0))
    }

    /**
     * Only the seek bar and the edit field follow isEnabled, while the switch itself is always
     * left enabled; the seek bar drawables swap between the active and inactive sets.
     */
    fun setSaleEnabled(isEnabled: Boolean) {
        enableSaleSwitch.isEnabled = true
        discountSelector.isEnabled = isEnabled;
        discountEdit.isEnabled = isEnabled;
        if (isEnabled) {
            newPriceOutput.visibility = VISIBLE
            discountSelector.progressDrawable = context.getDrawable(R.drawable.custom_seekbar)
            discountSelector.thumb = context.getDrawable(R.drawable.seekbar_thumb)
        } else {
            newPriceOutput.visibility = GONE
            discountSelector.progressDrawable = context.getDrawable(R.drawable.inactive_seekbar)
            discountSelector.thumb = context.getDrawable(R.drawable.inactive_seekbar_thumb)
        }
    }

    /**
     * The seek bar passes its fromUser flag here, and the text watcher passes false. When the flag
     * is true, the value is raised to the threshold and written to the edit field, whose watcher
     * calls back here with false. When it is false, the seek bar is moved instead. Values below
     * the threshold still render the threshold price, which is then hidden while onSaleDisabled
     * fires.
     */
    fun onDiscountChanged(newValue: Int, threshold: Int, actionByUser: Boolean) {
        var value = newValue
        if (value > 90)
            value = 90
        if (!actionByUser) {
            if (value == 0) {
                if (enableSaleSwitch.isChecked) {
                    discountSelector.progress = threshold
                } else {
                    discountSelector.progress = 0
                }
            } else {
                // With threshold 5, value 3 moves the seek bar to 5 but value stays 3, so the
                // branch below hides the price; value 12 moves the seek bar to 12 and shows the
                // price.
                if (value in 1..threshold) {
                    discountSelector.progress = threshold
                } else
                    discountSelector.progress = value
            }
        } else {
            if (value < threshold) {
                value = threshold
            }
            discountEdit.setText(value.toString())
        }
        if (value >= threshold) {
            updatePrice(value)
         } else {
            // updatePrice fires onSaleEnabled first, and the lines below then hide the output and
            // fire onSaleDisabled, so both callbacks run in that order.
            updatePrice(threshold)
            newPriceOutput.visibility = GONE
            onSaleDisabled?.invoke()
        }
    }

    fun getProgress(): Int = discountSelector.progress
    fun setDiscountTitle(title: CharSequence) {
        findViewById<TextView>(R.id.percentageLabel).text = title
    }

}
