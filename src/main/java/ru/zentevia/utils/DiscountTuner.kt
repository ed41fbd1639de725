package ru.zentevia.utils

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.zentevia.R
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.utils.links.LinkUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DiscountTuner : RelativeLayout {
    /**
     * Parses the stored discount end time, which comes in this full date-time pattern; formatDate
     * converts it to the day-only pattern below.
     */
    private val dateFormatterFrom = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val dateFormatterTo = SimpleDateFormat("dd.MM.yyyy")
    /**
     * The two-decimal price pattern; init switches it to CEILING rounding, so prices are rounded
     * up, never down.
     */
    private val df = DecimalFormat("#.##")
    private lateinit var discountSelector: SeekBar
    private lateinit var discountEdit: EditText
    private lateinit var newPriceOutput: TextView
    private lateinit var discountTuner: RelativeLayout

    /**
     * Turns the formatted price HTML and the end date into the text shown under the tuner; the
     * shorter initDiscountTuner overload passes getOutput here.
     */
    private var output: ((String, String?) -> Spanned)? = null
    private var getPriceString: (() -> String?)? = null
    /**
     * Called whenever a positive discount is shown; blockWithoutDiscount is called when the
     * discount drops to zero.
     */
    private var blockHasDiscount: (() -> Unit)? = null
    private var blockWithoutDiscount: (() -> Unit)? = null
    private var workDiscountTime: String? = null
    private var currencyPostfix: String? = null
    /**
     * Kept after initDiscountTuner so setEditing can tell which of the two layouts to show.
     */
    private var isDiscountAvailable: Boolean = false

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // CEILING rounds the new price up to the next hundredth, e.g. 4.995 becomes "5".
        RoundingMode.CEILING.let { df.roundingMode = it }
        // Inflating with this as the root attaches the layout to the tuner itself, so every
        // findViewById below searches inside it.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_discount_settings_block, this)

        discountSelector = rootView.findViewById(R.id.discount_seek_bar)
        discountEdit = rootView.findViewById(R.id.discount_manual_input)
        newPriceOutput = rootView.findViewById(R.id.new_price_output)
        discountTuner = rootView.findViewById(R.id.discount_tuner)

        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.DiscountTuner)

            // Index 0 is the first attribute declared in the DiscountTuner styleable; an absent or
            // empty title keeps the layout's own text.
            val discountTitle: String? = typedArray.getString(0)
            if (!TextUtils.isEmpty(discountTitle)) {
                val discountTitleView: TextView = rootView.findViewById(R.id.discount_size_title)
                discountTitleView.text = discountTitle
            }

            // The TypedArray must be recycled once read so the framework can reuse it.
            typedArray.recycle()
        }
    }

    fun setDiscountTitle(charSequence: CharSequence) {
        val discountTitleView: TextView = findViewById(R.id.discount_size_title)
        discountTitleView.text = charSequence
    }

    /**
     * Same as the full overload, but the new-price text comes from getOutput and the
     * new_price_end_date string resource.
     */
    fun initDiscountTuner(isDiscountAvailable: Boolean,
                          currencyPostfix: String?,
                          discount: Int, workDiscountTime: String?,
                          blockHasDiscount: () -> Unit,
                          blockWithoutDiscount: () -> Unit,
                          getPriceString: () -> String) {
        initDiscountTuner(isDiscountAvailable,
                currencyPostfix,
                discount,
                workDiscountTime,
                blockHasDiscount,
                blockWithoutDiscount,
                getPriceString) { newPrice: String, toDate: String? -> getOutput(newPrice, toDate) }
    }

    /**
     * Must be called before the user can interact: it stores every callback and only then attaches
     * listeners. Without it, getPrice returns 0.0 and no callbacks fire.
     */
    fun initDiscountTuner(isDiscountAvailable: Boolean,
                          currencyPostfix: String?,
                          discount: Int, workDiscountTime: String?,
                          blockHasDiscount: () -> Unit,
                          blockWithoutDiscount: () -> Unit,
                          getPriceString: () -> String,
                          output: (String, String?) -> Spanned) {
        this.output = output
        this.getPriceString = getPriceString
        this.blockHasDiscount = blockHasDiscount
        this.blockWithoutDiscount = blockWithoutDiscount
        this.currencyPostfix = currencyPostfix
        this.workDiscountTime = workDiscountTime
        this.isDiscountAvailable = isDiscountAvailable

        // When discounts are not allowed, the seek bar block is hidden and the output view instead
        // shows a message with a clickable help link.
        if (!this.isDiscountAvailable) {
            discountTuner.visibility = View.GONE
            newPriceOutput.visibility = View.VISIBLE

            val linkText = context.getString(R.string.can_not_make_discount_for_work_link_mask)
            val messageText = LinkUtils.getSpannableWithLink(context,
                R.string.can_not_make_discount_for_work,
                "https://help.example/help/?article=725",
                linkText)

            // LinkMovementMethod is what makes the link span in the message respond to taps.
            newPriceOutput.movementMethod = LinkMovementMethod.getInstance()
            newPriceOutput.text = messageText

        } else {
            // Progress and text are set before initListeners runs, so these starting values do not
            // trigger the listeners or their callbacks.
            discountSelector.max = 90
            discountSelector.progress = discount
            discountEdit.setText("" + discount)

            when {
                discount > 0 ->
                    initDiscountOutput(discount)

                else ->
                    newPriceOutput.visibility = View.GONE
            }

            initListeners()
        }
    }

    /**
     * Returns the current discount percent, 0 to 90, as held by the seek bar.
     */
    fun getProgress() = discountSelector.progress

    /**
     * Returns workDiscountTime converted to dd.MM.yyyy, or the raw string if it cannot be parsed.
     * When it is null or empty, returns the date 14 days from now.
     */
    fun generateTimeForDiscount(): String? {
        try {
            if (!TextUtils.isEmpty(workDiscountTime)) {
                return formatDate(workDiscountTime)
            }
        } catch (ignored: ParseException) {
            return workDiscountTime
        }

        val formatter: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
        val date: Calendar = Calendar.getInstance()
        date.add(Calendar.DAY_OF_YEAR, 14)

        return formatter.format(date.time)
    }

    /**
     * A missing supplier or a null price string both yield 0.0, which makes every new price 0.
     */
    private fun getPrice() : Double {
        getPriceString?.let {
            it.invoke()?.let { priceString -> return priceString.toDouble() }
        }
        return 0.0
    }

    private fun initListeners() {
        discountSelector.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Seek bar moves pass fromUser through, so updateDiscount can tell whether it must
            // copy the value into the text field.
            override fun onProgressChanged(seekBar: SeekBar, stage: Int, fromUser: Boolean) {
                updateDiscount(stage, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        discountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(e: Editable) {
                // Commas and dots are stripped, so only whole percents are accepted; for example
                // "1.5" becomes "15".
                val newText: String = e.toString().replace(",", "").replace(".", "")

                // If something was stripped, the else branch rewrites the field, and this watcher
                // runs again on the cleaned text.
                if (e.toString() == newText) {
                    // An empty field counts as 0. A digit string too long for Int, e.g.
                    // "99999999999", becomes Int.MAX_VALUE, so the cap below catches it. Any other
                    // unparsable text becomes 0.
                    val safeNumber: String = if (TextUtils.isEmpty(newText)) "0" else newText
                    val stage: Int = safeNumber.toIntOrNull() ?: if (safeNumber.all { it.isDigit() }) Int.MAX_VALUE else 0

                    // Rewriting the field to "90" runs the watcher again, and that second pass
                    // applies the value; this pass returns without doing so.
                    if (stage > 90) {
                        discountEdit.setText("90")
                        return
                    }

                    updateDiscount(stage, false)
                } else {
                    discountEdit.setText(newText)
                }
            }
        })
    }

    /**
     * Keeps the seek bar and the text field in step and refreshes the output. fromUser=true means
     * the seek bar moved, so the text is updated. Otherwise the text changed, so the seek bar is
     * moved.
     */
    private fun updateDiscount(discount: Int, fromUser: Boolean) {
        val newDiscount: Int = if (discount > 90) 90 else discount

        if (!fromUser) {
            discountSelector.progress = newDiscount
        } else {
            discountEdit.setText("" + newDiscount)
        }

        when {
            newDiscount > 0 ->
                initDiscountOutput(newDiscount)

            else -> {
                newPriceOutput.visibility = View.GONE
                this.blockWithoutDiscount?.invoke()
            }
        }
    }

    /**
     * Returns early at zero. Otherwise it reports a discount and shows the reduced price with its
     * end date.
     */
    private fun initDiscountOutput(discount: Int) {
        if (discount == 0) {
            newPriceOutput.visibility = View.GONE
            this.blockWithoutDiscount?.invoke()
            return
        }

        this.blockHasDiscount?.invoke()

        val formatedDate: String? = this.generateTimeForDiscount()
        val price: Double = this.getPrice()
        // Reduces the price by discount percent, e.g. price 9.99 at 50 gives 9.99 - 0.0999*50 =
        // 4.995, which df rounds up to "5".
        val newPrice: Double = price - (price / 100.0f) * discount

        // The price is wrapped in font and big HTML tags followed by currencyPostfix; the output
        // callback receives that markup and decides the final wording.
        val output: Spanned? = this.output?.invoke("<font color=\"#e76d00\"><big>" + df.format(newPrice) + "</big> " + currencyPostfix + "</font>", formatedDate)
        newPriceOutput.visibility = View.VISIBLE
        newPriceOutput.text = output
    }

    /**
     * Same as formatDate, except an unparsable value is returned unchanged instead of throwing.
     */
    fun safeFormatDate(dateFrom: String?): String? {
        return try {
            formatDate(dateFrom)
        } catch (ignored: ParseException) {
            dateFrom
        }
    }

    @Throws(ParseException::class)
    private fun formatDate(dateFrom: String?): String {
        // An empty string maps to an empty result rather than reaching the parser.
        if (dateFrom != null && dateFrom.isEmpty()) {
            return ""
        }

        // Keeps only the day part; the time of day in the input is dropped from the result.
        val start: Date = dateFormatterFrom.parse(dateFrom)
        return dateFormatterTo.format(start)
    }

    fun getOutput(price: String, finishDate: String?): Spanned {
        // The resource string is a format pattern that receives the price markup and the end date
        // in that order, and the result is parsed as HTML.
        val text = context.getString(R.string.new_price_end_date)
        return Html.fromHtml(java.lang.String.format(text, price, finishDate))
    }

    /**
     * Toggles between read-only and editable states. With discounts allowed, the tuner stays
     * visible but its controls are enabled or disabled. The new price shows only while editing and
     * above zero, and the seek bar uses drawables to match.
     */
    fun setEditing(value : Boolean) {
        if (isDiscountAvailable) {
            discountTuner.visibility = View.VISIBLE
            discountSelector.isEnabled = value
            discountEdit.isEnabled = value

            if (value) {
                if (discountSelector.progress > 0) newPriceOutput.visibility = View.VISIBLE
                else newPriceOutput.visibility = View.GONE

                discountSelector.progressDrawable = ContextCompat.getDrawable(context, R.drawable.seek_bar)
                discountSelector.thumb = ContextCompat.getDrawable(context, R.drawable.seek_bar_thumb)
            } else {
                newPriceOutput.visibility = View.GONE

                discountSelector.progressDrawable = ContextCompat.getDrawable(context, R.drawable.seek_bar_disabled)
                discountSelector.thumb = ContextCompat.getDrawable(context, R.drawable.seek_bar_thumb_disabled)
            }
        } else {
            // Without discounts, the output view keeps the message set by initDiscountTuner and
            // the tuner stays hidden.
            newPriceOutput.visibility = View.VISIBLE

            discountTuner.visibility = View.GONE
        }
    }
}
