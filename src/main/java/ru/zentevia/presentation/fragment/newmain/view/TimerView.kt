/*
 * Shows a label beside a time button and keeps the button's text counting down to endDate.
 * startTimer runs a java.util.Timer that fires a TimerTickTask every second on the timer's own
 * thread. Each tick formats the remaining time and posts it to the main looper. An empty result
 * marks expiry and calls expiredCallback from that background thread. The task shares timer and
 * clears it on expiry only while it still refers to the task's own timer.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.InsetDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Timer
import kotlin.math.ceil
import ru.zentevia.R
import unnamed.AppHelpers

class TimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView = TextView(context)
    val buttonContainer = FrameLayout(context)
    internal val timeTextView = TextView(context)
    /**
     * Must be initialized before init, which calls formatRemainingTime when the XML supplies an
     * end date.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Shared with TimerTickTask. It is null before startTimer, after stopTimer and after expiry.
     */
    internal var timer: Timer? = null

    var endDate: String = ""
    var label: CharSequence
        get() = labelView.text
        set(value) { labelView.text = value }

    init {
        // Runs only for views inflated from XML; views built in code start with an empty endDate
        // and label.
        if(attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TimerView, 0, 0).also {
                endDate = it.getString(R.styleable.TimerView_specialOfferEndDate).orEmpty()
                label = it.getString(R.styleable.TimerView_specialOfferLabel).orEmpty()
                if(endDate.isNotEmpty()) {
                    timeTextView.text = formatRemainingTime(endDate)
                }
                it.recycle()
            }
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        labelView.apply {
            setTextColor(context.getColor(R.color.lm_black_60))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        buttonContainer.addView(timeTextView)
        buttonContainer.setPadding(
            0,
            AppHelpers.dpToPx(8),
            0,
            AppHelpers.dpToPx(6)
        )
        timeTextView.apply {
            setTextColor(context.getColor(2131099841))
            setTypeface(Typeface.DEFAULT_BOLD)
            setBackgroundResource(R.drawable.back_green_rectangle_rounded)
            setPadding(
                AppHelpers.dpToPx(16),
                AppHelpers.dpToPx(4),
                AppHelpers.dpToPx(12),
                AppHelpers.dpToPx(4)
            )
            setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                InsetDrawable(
                    context.getDrawable(R.drawable.ic_arrow_right_22_white),
                    AppHelpers.dpToPx(4),
                    AppHelpers.dpToPx(2),
                    0,
                    0
                ),
                null
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        // Zero width with weight 1 lets the label fill whatever space the wrap-content button
        // leaves.
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        })
        addView(buttonContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        })
    }

    var expiredCallback: () -> Unit = {}

    /**
     * Returns an empty string once endDate has passed, which TimerTickTask treats as expiry. Above
     * 24 whole hours it shows days rounded up: 25 hours gives ceil(25 / 24.0) = 2. Otherwise it
     * shows hours, minutes and seconds: 5,025,000 ms left is 1 hour with 1,425,000 ms over, which
     * is 23 minutes and 45 seconds, so "1 : 23 : 45" followed by the time-left string. Exactly 24
     * hours stays in this branch.
     */
    internal fun formatRemainingTime(endDate: String): String {
        val endDateT = dateFormat.parse(endDate)?.time ?: 0L
        val currentMillis = System.currentTimeMillis()
        val delta = endDateT - currentMillis
        if(delta < 0L) return ""
        val hours = delta / 3600000
        return if(hours > 24) {
            val days = ceil((hours / 24.0)).toInt()
            StringBuilder()
                .append(context.resources.getQuantityString(R.plurals.dayOnly, days, days))
                .append(context.getString(R.string.TimeLeftLabel))
                .toString()
        } else {
            val remainingMillis = delta % 3600000
            val minutes = remainingMillis / 60000
            val seconds = remainingMillis % 60000 / 1000
            StringBuilder()
                .append("$hours : ${"%02d".format(minutes)} : ${"%02d".format(seconds)}")
                .append(context.getString(R.string.TimeLeftLabel))
                .toString()
        }
    }

    /**
     * Cancels any earlier timer so it schedules no more ticks. The new timer fires at once and
     * then every 1000 ms at a fixed rate, and the task receives the Timer so it can cancel it.
     */
    fun startTimer() {
        timer?.cancel()
        timer = Timer().also { it.scheduleAtFixedRate(
            TimerTickTask(this, it),
            0L,
            1000L
        ) }
    }

    /**
     * No more ticks are scheduled after this, but a tick that is already running may still post
     * its text.
     */
    fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
