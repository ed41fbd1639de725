/*
 * Shows the current time as six digit views, the tens and units of hours, minutes and seconds, and
 * advances them once a second. resume clears the pause flag, sets the digits without animation and
 * posts the view itself as a Runnable. run then re-syncs with animation and reposts itself every
 * 1000 ms until pause sets the flag, after which the next run returns without reposting. The digit
 * fields are filled in onFinishInflate, which must run before pause, resume or any tick, since
 * every access uses !!.
 */
package ru.zentevia.ui.view.digitclock

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat

import java.util.Calendar

import ru.zentevia.R

class ClockView : LinearLayout, Runnable {

    private var mCharHighHour: TabDigit? = null
    private var mCharLowHour: TabDigit? = null

    private var mCharHighMinute: TabDigit? = null
    private var mCharLowMinute: TabDigit? = null

    private var mCharHighSecond: TabDigit? = null
    private var mCharLowSecond: TabDigit? = null

    /**
     * Starts true, so no tick does anything before resume.
     */
    private var mPause = true

    private var elapsedTime: Long = 0L
    /**
     * The view that callbacks are posted on; set to this by each constructor that calls super.
     */
    private val mClock: View

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mClock = this
        init()
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        mClock = this
        init()
    }

    fun init() {
        orientation = HORIZONTAL
        // Inflates the digit layout into this view; the children are looked up later, in
        // onFinishInflate.
        inflate(context, R.layout.digital_clock_layout, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        mCharHighSecond = findViewById<View>(R.id.charHighSecond) as TabDigit
        mCharLowSecond = findViewById<View>(R.id.charLowSecond) as TabDigit

        mCharHighMinute = findViewById<View>(R.id.charHighMinute) as TabDigit
        mCharLowMinute = findViewById<View>(R.id.charLowMinute) as TabDigit

        mCharHighHour = findViewById<View>(R.id.charHighHour) as TabDigit
        mCharLowHour = findViewById<View>(R.id.charLowHour) as TabDigit

        val clockSize = 100
        mCharHighSecond!!.setClockSize(clockSize)
        mCharLowSecond!!.setClockSize(clockSize)
        mCharHighMinute!!.setClockSize(clockSize)
        mCharLowMinute!!.setClockSize(clockSize)
        mCharHighHour!!.setClockSize(clockSize)
        mCharLowHour!!.setClockSize(clockSize)
    }

    fun pause() {
        // Setting the flag first makes the pending tick return without reposting, which stops the
        // loop.
        mPause = true

        mCharHighSecond!!.sync()
        mCharLowSecond!!.sync()

        mCharHighMinute!!.sync()
        mCharLowMinute!!.sync()

        mCharHighHour!!.sync()
        mCharLowHour!!.sync()
    }

    fun resume() {
        mPause = false
        // Jumps straight to the current time without animating, then schedules the first tick a
        // second later.
        syncTime(false)
        ViewCompat.postOnAnimationDelayed(mClock, this, 1000)
    }

    private fun syncTime(animate: Boolean) {
        val instance = Calendar.getInstance()

        run {
            // Tens and units come from division: hour 17 gives 17 / 10 = 1 and 17 - 1 * 10 = 7, so
            // '1' and '7'.
            val value = instance[Calendar.HOUR_OF_DAY]

            val valueHigh = value / 10

            val charAsInt = valueHigh.toString()[0]
            // A digit is reset only when it differs from what it shows, so going from 17:05:09 to
            // 17:05:10 changes only the two second digits.
            if (charAsInt != mCharHighHour!!.getChar()) {
                mCharHighHour!!.setChar(charAsInt, animate)
            }

            val valueLow = value - valueHigh * 10
            val charAsInt2 = valueLow.toString()[0]
            if (charAsInt2 != mCharLowHour!!.getChar()) {
                mCharLowHour!!.setChar(charAsInt2, animate)
            }
        }

        run {
            val value = instance[Calendar.MINUTE]

            val valueHigh = value / 10

            val charAsInt = valueHigh.toString()[0]
            if (charAsInt != mCharHighMinute!!.getChar()) {
                mCharHighMinute!!.setChar(charAsInt, animate)
            }

            val valueLow = value - valueHigh * 10
            val charAsInt2 = valueLow.toString()[0]
            if (charAsInt2 != mCharLowMinute!!.getChar()) {
                mCharLowMinute!!.setChar(charAsInt2, animate)
            }
        }

        run {
            val value = instance[Calendar.SECOND]

            val valueHigh = value / 10

            val charAsInt = valueHigh.toString()[0]
            if (charAsInt != mCharHighSecond!!.getChar()) {
                mCharHighSecond!!.setChar(charAsInt, animate)
            }

            val valueLow = value - valueHigh * 10
            val charAsInt2 = valueLow.toString()[0]
            if (charAsInt2 != mCharLowSecond!!.getChar()) {
                mCharLowSecond!!.setChar(charAsInt2, animate)
            }
        }

        // Seconds since midnight; for example, 17:05:09 gives 9 + 300 + 61200 = 61509.
        elapsedTime = instance[Calendar.SECOND] +
                (instance[Calendar.MINUTE] * 60) +
                (instance[Calendar.HOUR_OF_DAY] * 3600) + 0L
    }

    override fun run() {
        // A paused tick neither updates the digits nor reposts itself.
        if (mPause) return
        ++elapsedTime
        syncTime(true)
        // Reposting here keeps one tick per second while running.
        ViewCompat.postOnAnimationDelayed(mClock, this, 1000)
    }
}
