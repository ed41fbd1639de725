/*
 * A plain text countdown to a deadline in epoch milliseconds. The deadline is set from a parsed
 * date string or from Unix seconds. resume() starts a CountDownTimer that redraws "HH:MM:SS" every
 * second from the deadline minus the current time. pause() and detaching cancel it. The paused
 * flag keeps resume from starting a second timer. A resume after the deadline runs
 * timeExceededCallback instead of counting.
 */
package ru.zentevia.presentation.view.digitclock

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.common.utils.TimeUtils

/**
 * Обратный отсчет без анимации, с приостановкой и использованием даты конца отсчета
 */
class CountdownLightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Captured at construction and used only to compute remainingSeconds in the end-time setters.
     */
    private val startTime = System.currentTimeMillis()
    private var remainingSeconds =
        36005L
    /**
     * 12sp converted to pixels with the system display metrics.
     */
    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, Resources.getSystem().displayMetrics)
    var textColor = 1
    var timer: CountDownTimer? = null
    private var timerView: TextView? = null

    /**
     * вызывается при запуске отсчета, если время его окончания уже прошло
     */
    var timeExceededCallback: () -> Unit = {}

    init {
        orientation = HORIZONTAL
        inflate(getContext(), R.layout.countdown_light_view, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.attrGroupL, defaultValue, defaultValue)
        val indexCount = typedArray.indexCount
        for (i in 0 until indexCount) {
            val attr = typedArray.getIndex(i)
            when {
                attr == 1 -> typedArray.getDimensionPixelSize(attr, -1)
                attr == 6 -> typedArray.getDimensionPixelSize(
                    attr,
                    -1
                ) / Resources.getSystem().displayMetrics.density
                attr == 3 -> typedArray.getDimensionPixelSize(attr, -1)
                attr == 2 -> typedArray.getDimensionPixelSize(attr, -1)
                // The color at styleable index 5 is stored in textColor, defaulting to 1 when the
                // attribute is absent.
                attr == 5 -> textColor = typedArray.getColor(attr, 1)
                attr == 0 -> typedArray.getColor(attr, 1)
                attr == 4 -> typedArray.getBoolean(attr, false)
            }
        }
        typedArray.recycle()
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    /**
     * Starts true so the first resume() proceeds. While it is false, resume() returns at once.
     */
    var paused: Boolean = true

    /**
     * Stays 0 until an end time is set, so resuming before that fires timeExceededCallback
     * immediately.
     */
    private var deadline: Long = 0L


    var endTimeString = ""
        set(value) {
            field = value
            // Compared with System.currentTimeMillis() in resume and updateDisplay, so the parsed
            // value is used as epoch milliseconds.
            this.deadline = TimeUtils.parseDateTime(value).toLong()
            // Only the deadline drives the timer, counted from when resume() runs. A past end
            // time is clamped to 0 in remainingSeconds, which nothing reads.
            val diff = (this.deadline - this.startTime) / 1000
            this.remainingSeconds = if (diff < 0) 0 else diff
        }

    var endTimeUnix: Long = 0L
        set(value) {
            // The field stores milliseconds, so setting 5 makes the getter return 5000, not the
            // seconds that were passed.
            val millis = value * 1000
            field = millis

            this.deadline = millis
            val diff = (this.deadline - this.startTime) / 1000
            this.remainingSeconds = if (diff < 0) 0 else diff
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        timerView = findViewById(R.id.timer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops the countdown. Reattaching does not restart it; resume() must be called
        // again.
        if (!paused) {
            paused = true
        }
        timer?.cancel()
        timer = null
    }

    @SuppressLint("SetTextI18n")
    private fun updateDisplay() {
        // Despite its name, timeMills is whole seconds left. For 37265 it gives tens of hours 1,
        // hours 0, minute digits 2 and 1, and second digits 0 and 5, so "10:21:05".
        val timeMills = (deadline - System.currentTimeMillis()) / 1000
        val tensOfHours = (timeMills / 36000).toInt()
        // The tens of hours uses the whole number, so 100 hours (360000 s) shows as "100:00:00".
        val tensOfHoursString = tensOfHours.toString()
        val hours = timeMills - 36000 * tensOfHours
        val hoursDigit = (hours / 3600).toInt()
        val hoursDigitString = hoursDigit.toString()[0]
        val minutes = hours - hoursDigit * 3600
        val minutesTensDigit = (minutes / 600).toInt()
        val minutesTensDigitString = minutesTensDigit.toString()[0]
        val minutes10 = minutes - 600 * minutesTensDigit
        val minutesDigit = (minutes10 / 60).toInt()
        val minutesDigitString = minutesDigit.toString()[0]
        val seconds = minutes10 - minutesDigit * 60
        val secondsTensDigit = seconds / 10
        val secondsTensDigitString = secondsTensDigit.toString()[0]
        val seconds10 = seconds - 10 * secondsTensDigit
        val secondsDigit = seconds10.toString()[0]


        timerView?.text =
            "$tensOfHoursString$hoursDigitString:$minutesTensDigitString$minutesDigitString:$secondsTensDigitString$secondsDigit"
    }

    /**
     * Safe to call repeatedly. It leaves paused true, so a later resume() can start again.
     */
    fun pause() {
        paused = true
        timer?.cancel()
        timer = null
    }

    fun resume() {
        if (!paused) {
            return
        }
        paused = false
        // Clears any leftover timer before deciding whether to count.
        timer?.cancel()
        timer = null

        // A deadline that has passed, including the default 0, resets to paused and notifies
        // instead of starting a timer.
        if (System.currentTimeMillis() >= deadline) {
            pause()
            timeExceededCallback()
            return
        }

        val millis = deadline - System.currentTimeMillis()


        // The displayed time comes from the deadline, not millisUntilDone, so late ticks still
        // show the true remaining time. CountDownTimer delivers its first tick right after
        // start().
        timer = object : CountDownTimer(millis, 1000) {
            override fun onFinish() {
                updateDisplay()
                // After finishing, the view is paused again. A later resume() finds the deadline
                // passed and runs the callback.
                pause()
            }

            override fun onTick(millisUntilDone: Long) {
                updateDisplay()
            }
        }.start()
    }

    private companion object {
        const val defaultValue = 0
    }
}
