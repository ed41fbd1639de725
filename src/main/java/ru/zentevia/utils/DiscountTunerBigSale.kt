/*
 * A composite view for setting a sale discount percentage with a switch, a seek bar and a text
 * field, which shows the discounted price between a start date and an end date. The constructor
 * inflates the layout. initDiscountTuner must then run to store the callbacks, set the 0..90
 * range, seed the controls and attach the listeners. The seek bar, the text field and the switch
 * all route through updateDiscount, which keeps the two inputs in step and hands the result to
 * initDiscountOutput for rendering. A keyboard-visibility subscription resyncs the text field, and
 * onDestroy disposes it.
 */
package ru.zentevia.utils

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import ru.zentevia.R
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.fragment.main.KEYBOARD_VISIBILITY_CHANGED

class DiscountTunerBigSale : RelativeLayout {

    // Switch управляющий визуальной доступностью всего компонента
    private lateinit var enableSaleSwitch: Switch
    private lateinit var discountTuner: RelativeLayout

    // Для ручного ввода размера скидки
    private lateinit var discountEdit: EditText
    // Для вывода новой цены
    private lateinit var newPriceOutput: TextView
    // SeekBar содержащий в себе значение скидки
    private lateinit var discountSelector: SeekBar

    private var getPriceString: (() -> String?)? = null
    private var blockWithoutDiscount: (() -> Unit)? = null
    private var blockHasDiscount: (() -> Unit)? = null
    /**
     * Builds the displayed text and is called with the HTML price fragment, the begin date and the
     * end date, in that order.
     */
    private var output: ((String, String?, String?) -> Spanned)? = null
    private var currencyPostfix: String? = null
    /**
     * Expected as "yyyy-MM-dd HH:mm:ss" and shown as dd.MM.yyyy. Null or empty falls back to two
     * weeks from today.
     */
    private var workDiscountTime: String? = null

    /**
     * Same format as workDiscountTime. Null or empty falls back to today.
     */
    private var beginDiscountTime: String? = null

    private var rxBusSession = RxBusSession()
    private val dateFormatterFrom = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val dateFormatterTo = SimpleDateFormat("dd.MM.yyyy")
    /**
     * CEILING rounds the price up to at most two decimals. For example, 99.99 at 15% gives about
     * 84.9915, which is shown as "85".
     */
    private val df = DecimalFormat("#.##").apply { roundingMode = RoundingMode.CEILING }


    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /**
     * Inflates the layout with this view as parent, then caches the child views. Only the XML
     * constructors pass attrs, so only they can override the title.
     */
    private fun init(context: Context?, attrs: AttributeSet? = null) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.layout_big_sale_settings_block, this)
        discountEdit = view.findViewById(R.id.discount_manual_input)
        discountSelector = view.findViewById(R.id.discount_seek_bar)
        newPriceOutput = view.findViewById(R.id.new_price_output)
        enableSaleSwitch = view.findViewById(R.id.enable_discount_check)
        discountTuner = view.findViewById(R.id.discount_tuner)
        attrs?.let {
            val a = context!!.obtainStyledAttributes(attrs, R.styleable.DiscountTuner)
            val title = a.getString(0)
            if (!TextUtils.isEmpty(title)) {
                val discountTitle = view.findViewById<TextView>(R.id.discount_size_title)
                discountTitle.text = title
            }
            a.recycle()
        }
    }

    /**
     * The owner must call this, because the bus subscription made in initListeners would otherwise
     * stay active.
     */
    fun onDestroy() {
        rxBusSession.dispose()
    }

    fun setDiscountTitle(charSequence: CharSequence) {
        val discountTitle = findViewById<TextView>(R.id.discount_size_title)
        discountTitle.text = charSequence
    }

    /**
     * Same as the full overload, but renders the text with getOutput.
     */
    fun initDiscountTuner(currencyPostfix: String?,
                          discount: Int,
                          workDiscountTime: String?,
                          workDiscountBegin: String?,
                          blockHasDiscount: () -> Unit,
                          blockWithoutDiscount: () -> Unit,
                          getPriceString: () -> String?,
                          minPercent: Int) {
        initDiscountTuner(currencyPostfix,
            discount,
            workDiscountTime,
            workDiscountBegin,
            blockHasDiscount,
            blockWithoutDiscount,
            getPriceString,
            { price, firstDate, secondDate -> getOutput(price, firstDate, secondDate) },
            minPercent)
    }

    /**
     * minPercent becomes the minimum discount that every listener enforces.
     */
    fun initDiscountTuner(currencyPostfix: String?,
                          discount: Int,
                          workDiscountTime: String?,
                          beginDiscountTime: String?,
                          blockHasDiscount: () -> Unit,
                          blockWithoutDiscount: () -> Unit,
                          getPriceString: () -> String?,
                          output: (String, String?, String?) -> Spanned,
                          minPercent: Int) {
        this.output = output
        this.getPriceString = getPriceString
        this.blockHasDiscount = blockHasDiscount
        this.blockWithoutDiscount = blockWithoutDiscount
        this.currencyPostfix = currencyPostfix
        this.workDiscountTime = workDiscountTime
        this.beginDiscountTime = beginDiscountTime


        // The max is set before the progress because SeekBar clamps progress to its max. Seeding
        // happens before initListeners, so it does not trigger updateDiscount.
        discountSelector.max = 90
        discountEdit.setText("$discount")
        discountSelector.progress = discount
        enableSaleSwitch.isChecked = discount > 0

        // The switch stays usable at all times. The seek bar and text field are enabled only when
        // a discount exists.
        setEditing(true, discount > 0)

        initDiscountOutput(discount)
        initListeners(minPercent)
    }

    fun getProgress(): Int {
        return discountSelector.progress
    }

    /**
     * If the stored string cannot be parsed, it is returned unchanged.
     */
    fun generateTimeForDiscount(): String? {
        return try {
            if (!TextUtils.isEmpty(workDiscountTime)) {
                formatDate(workDiscountTime)
            } else {
                val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, 2 * 7)
                simpleDateFormat.format(calendar.time)
            }
        } catch (e: ParseException) {
            workDiscountTime
        }
    }

    private fun generateBeginTimeForDiscount(): String? {
        return try {
            if (!TextUtils.isEmpty(beginDiscountTime)) {
                formatDate(beginDiscountTime)
            } else {
                val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy")
                val calendar: Calendar = Calendar.getInstance()
                simpleDateFormat.format(calendar.time)
            }
        } catch (e: ParseException) {
            beginDiscountTime
        }
    }

    /**
     * Returns 0.0 when no callback is set or the callback returns null.
     */
    private fun getPrice(): Double {
        return getPriceString?.let {
            it.invoke()?.toDouble()
        } ?: 0.0
    }

    /**
     * When the keyboard hides, the text is reset to the seek bar value. The setText call re-enters
     * the text watcher.
     */
    private fun keyboardVisibilityChanged(isVisible: Boolean?) {
        if (isVisible == false) {
            if (enableSaleSwitch.isChecked) {
                discountEdit.setText(discountSelector.progress.toString())
            }
        }
    }

    private fun initListeners(discountSale: Int) {
        rxBusSession.listen<Boolean>(KEYBOARD_VISIBILITY_CHANGED, this::keyboardVisibilityChanged)
        discountSelector.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This also fires with fromUser false when updateDiscount sets the progress from code.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (enableSaleSwitch.isChecked) {
                    updateDiscount(progress, fromUser, discountSale)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }


            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        discountEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (enableSaleSwitch.isChecked) {
                    // Dots and commas are stripped, so "1.5" becomes "15". The setText call
                    // re-enters this watcher with the clean text, and that pass does the update.
                    val tmp = s.toString().replace(",", "").replace(".", "")

                    if (s.toString() != tmp) {
                        discountEdit.setText(tmp)
                    } else {
                        // Empty text is treated as 0.
                        var percent = StringUtils.safeParseInt(if (TextUtils.isEmpty(tmp)) "0" else tmp)

                        // Only values above 90 take this branch. Writing "90" re-enters the
                        // watcher, which then updates.
                        if (percent > 10 && percent > 90) {
                            percent = 90
                            discountEdit.setText("$percent")
                        } else {
                            // fromUser is false here, so typed values move the seek bar without
                            // rewriting the text.
                            updateDiscount(percent, false, discountSale)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // setEditing runs first so the controls are enabled before values change. When the switch
        // is on, the setText call also fires the watcher, so updateDiscount runs twice with the
        // minimum.
        enableSaleSwitch.setOnCheckedChangeListener { _, _ ->
            setEditing(true, enableSaleSwitch.isChecked)
            if (enableSaleSwitch.isChecked) {
                discountEdit.setText("$discountSale")
                updateDiscount(discountSale, false, discountSale)
            } else {
                discountEdit.setText("0")
                updateDiscount(0, false, discountSale)
            }
        }
    }

    /**
     * Caps the value at 90. Drags are raised to the minimum and echoed into the text field. Typed
     * values only move the seek bar. Example with minimum 10: typing 5 moves the bar to 10 but
     * leaves "5" in the field, and the price line ends hidden with blockWithoutDiscount invoked.
     * Typing 25 sets the bar to 25 and shows the price at 25%.
     */
    private fun updateDiscount(newDiscount: Int, fromUser: Boolean, discountSale: Int) {
        var newDiscount = newDiscount
        if (newDiscount > 90) {
            newDiscount = 90
        }
        if (fromUser) {
            if (newDiscount < discountSale) {
                newDiscount = discountSale
            }
            // This fires the text watcher, which calls back with fromUser false. A drag below the
            // minimum therefore snaps the bar to the minimum.
            discountEdit.setText("$newDiscount")
        } else {
            // A zero snaps the bar to the minimum while the sale is on, and to 0 when it is off.
            if (newDiscount == 0) {
                if (enableSaleSwitch.isChecked) {
                    discountSelector.progress = discountSale
                } else {
                    discountSelector.progress = 0
                }
            } else if (newDiscount < 1 || newDiscount > discountSale) {
                discountSelector.progress = newDiscount
            } else {
                discountSelector.progress = discountSale
            }
        }

        // A value below the minimum first renders at the minimum, then hides the price and reports
        // that there is no discount.
        if (newDiscount >= discountSale) {
            initDiscountOutput(newDiscount)
        } else {
            initDiscountOutput(discountSale)
            newPriceOutput.visibility = View.GONE
            blockWithoutDiscount?.invoke()
        }
    }

    /**
     * A zero discount hides the price and invokes blockWithoutDiscount. Any other value invokes
     * blockHasDiscount and renders the reduced price.
     */
    private fun initDiscountOutput(discountSize: Int) {
        if (discountSize == 0) {
            newPriceOutput.visibility = View.GONE
            blockWithoutDiscount?.invoke()
        } else {
            blockHasDiscount?.invoke()

            val startDate = generateBeginTimeForDiscount()
            val finishDate = generateTimeForDiscount()
            val price = getPrice()
            // For example, a price of 1000 at 15% gives 1000 - 150, shown as "850" in large orange
            // text followed by the currency postfix.
            val outputData = "<font color=\"#e76d00\"><big>${df.format(price - ((price / 100f) * discountSize))}</big> $currencyPostfix</font>"
            // If no output callback is set, the TextView receives null text.
            val spanned = output?.invoke(outputData, startDate, finishDate)
            newPriceOutput.visibility = View.VISIBLE
            newPriceOutput.text = spanned
        }
    }

    /**
     * An empty string returns "". Otherwise the date is parsed with the long pattern and
     * re-formatted as dd.MM.yyyy, and text that does not match throws ParseException.
     */
    private fun formatDate(dateFrom: String?): String {
        if (dateFrom?.isEmpty() == true) return ""
        return dateFormatterTo.format(dateFormatterFrom.parse(dateFrom))
    }

    /**
     * The three values fill the resource's format placeholders in the order received, and the
     * result is parsed as HTML.
     */
    private fun getOutput(price: String, finishDate: String?, startDate: String?): Spanned {
        return Html.fromHtml(String.format(context.getString(R.string.new_price_end_date_big_sale), price, finishDate, startDate))
    }

    /**
     * total controls only the switch. check enables the seek bar and text field, shows or hides
     * the price, and swaps the seek bar between its active and disabled drawables.
     */
    fun setEditing(total: Boolean, check: Boolean) {
        enableSaleSwitch.isEnabled = total
        discountSelector.isEnabled = check
        discountEdit.isEnabled = check

        if (check) {
            newPriceOutput.visibility = View.VISIBLE
            discountSelector.progressDrawable = ContextCompat.getDrawable(context, R.drawable.seek_bar)
            discountSelector.thumb = ContextCompat.getDrawable(context, R.drawable.seek_bar_thumb)
        } else {
            newPriceOutput.visibility = View.GONE
            discountSelector.progressDrawable = ContextCompat.getDrawable(context, R.drawable.seek_bar_disabled)
            discountSelector.thumb = ContextCompat.getDrawable(context, R.drawable.seek_bar_thumb_disabled)
        }
    }

}
