/*
 * Combines a text field, a seek bar and a price label into one discount picker capped at 90.
 * initViews inflates the layout and binds the lateinit views, so it must run, as each constructor
 * does, before any other member is used. applyDiscount takes every new value: it updates whichever
 * control did not produce it, toggles the price label and, for user changes only, reports through
 * discountChangeCallback. callbackEnabled is cleared around setText calls made in code.
 */
package ru.zentevia.core.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import ru.zentevia.R

class DiscountTuner : RelativeLayout {

    lateinit var discountEdit: EditText
    lateinit var discountSelector: SeekBar
    lateinit var newPriceOutput: TextView
    lateinit var discountTuner: RelativeLayout
    /**
     * A text watcher that reads this flag, as DiscountTunerTextListener does, uses it as its
     * fromUser argument.
     */
    var callbackEnabled = true
    private val sdfCache = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val sdf = SimpleDateFormat("dd.MM.yyyy")
    private val price: Double
        get() = 0.0

    /**
     * Keeps at most two decimals and rounds up, so 1.231 formats as 1.24.
     */
    val decimalFormat = DecimalFormat("#.##").apply { roundingMode = RoundingMode.CEILING }

    /**
     * Receives the applied discount and the reduced price; it does nothing until a caller replaces
     * it.
     */
    var discountChangeCallback: ((Int, Double) -> Unit) = { _, _ ->}

    val progress: Int
        get() = discountSelector.progress

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        initViews(context, attrs)
    }

    fun initViews(context: Context?, attrs: AttributeSet?) {
        // Inflating into this adds the layout as children, so findViewById on the tuner itself
        // also finds them.
        val rootView = LayoutInflater.from(context).inflate(R.layout.set_discount, this)
        discountEdit = rootView.findViewById(R.id.value_edit)
        discountSelector = rootView.findViewById(R.id.value_seekbar)
        newPriceOutput = rootView.findViewById(R.id.badge_discount_new_price_textview)
        discountTuner = rootView.findViewById(R.id.discount_tuner)
        if (attrs != null && context != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DiscountTuner, 0, 0)
            val title = a.getString(R.styleable.DiscountTuner_title)
            // The layout's own title stays when the attribute is missing or empty.
            if (!TextUtils.isEmpty(title)) {
                rootView.findViewById<TextView>(R.id.title_textview).text = title
            }
            a.recycle()
        }
    }

    fun setDiscountTitle(title: CharSequence) {
        findViewById<TextView>(R.id.title_textview).text = title
    }

    fun applyDiscount(discount: Int, fromUser: Boolean) {
        var appliedDiscount = discount
        // Only the upper bound is enforced: 120 becomes 90, while negative values pass through.
        if (appliedDiscount > 90) appliedDiscount = 90
        // Only the control that did not produce the value is updated, so a seek bar the user is
        // dragging is not written back to.
        if (!fromUser) {
            discountSelector.progress = appliedDiscount
        } else {
            // The text change made here is then treated as non-user input by a watcher reading
            // callbackEnabled.
            callbackEnabled = false
            discountEdit.setText(appliedDiscount.toString())
            callbackEnabled = true
        }
        if (appliedDiscount > 0) {
            if (appliedDiscount == 0) {
                newPriceOutput.visibility = View.GONE
            } else {
                val teststockTerminationTime: String? = null
                // Without a termination time a default end date two weeks ahead is computed
                if (TextUtils.isEmpty(teststockTerminationTime)) {
                    val dateFormat = SimpleDateFormat("dd.MM.yyyy")
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, 14)
                    dateFormat.format(calendar.time)
                }
                newPriceOutput.visibility = View.VISIBLE
                newPriceOutput.text = null
            }
        } else {
            newPriceOutput.visibility = View.GONE
        }
        // The second argument is price minus appliedDiscount percent of it, and changes arriving
        // with fromUser false never reach the callback.
        if (fromUser) discountChangeCallback.invoke(appliedDiscount, price - price / 100 * appliedDiscount)
    }

    fun setEditing(editing: Boolean) {
        // The price label and the tuner controls are shown alternately, never together.
        newPriceOutput.visibility = if (editing) View.GONE else View.VISIBLE
        discountTuner.visibility = if (editing) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Exposed to Java callers as a static field.
         */
        @JvmField
        val DEFAULT_PROGRESS = 0
    }
}
