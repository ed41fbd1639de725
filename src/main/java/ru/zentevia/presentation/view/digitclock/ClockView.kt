/*
 * A six-digit HH:MM:SS clock built from TabDigit children and driven as a self-rescheduling
 * Runnable. Each run reads the wall clock through Calendar and calls setDigit only on digits whose
 * character changed, then posts itself again one second later on the animation timeline. Something
 * outside the class must post or call run once to start the loop. It ends when a run finds stopped
 * set. The digit fields are assigned in onFinishInflate, so a run before that would hit an
 * uninitialized lateinit.
 */
package ru.zentevia.presentation.view.digitclock

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import ru.zentevia.R

import java.util.Calendar

@SuppressLint("SetTextI18n", "DrawAllocation")
class ClockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = defaultValue
) : LinearLayout(context, attrs, defStyle), Runnable {

    /**
     * Assigned in onFinishInflate, which the framework calls when this view is itself inflated
     * from XML.
     */
    private lateinit var hoursTens: TabDigit
    private lateinit var hoursOnes: TabDigit
    private lateinit var minutesTens: TabDigit
    private lateinit var minutesOnes: TabDigit
    private lateinit var secondsTens: TabDigit
    private lateinit var secondsOnes: TabDigit

    // пока true, run() сразу завершается и часы не обновляются
    private var stopped = false
    /**
     * The same object as this. It is passed as the view that hosts the posted callback.
     */
    private val self = this


    init {
        orientation = HORIZONTAL
        // Inflates the six digit children into this horizontal layout.
        inflate(context, R.layout.layout_clock, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        hoursTens = findViewById(R.id.hTen)
        hoursOnes = findViewById(R.id.hOne)
        minutesTens = findViewById(R.id.mTen)
        minutesOnes = findViewById(R.id.mOne)
        secondsTens = findViewById(R.id.sTen)
        secondsOnes = findViewById(R.id.sOne)
        secondsTens.setClockSize(100)
        secondsOnes.setClockSize(100)
        minutesTens.setClockSize(100)
        minutesOnes.setClockSize(100)
        hoursTens.setClockSize(100)
        hoursOnes.setClockSize(100)
    }


    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    @SuppressLint("NewApi")
    override fun run() {
        if (stopped) {
            return
        }
        val rightNow = Calendar.getInstance()
        val currentHours = rightNow.get(Calendar.HOUR_OF_DAY)
        // For 17 hours, the tens digit is "1" and the ones digit is 17 - 10 = 7. For 5, they are
        // "0" and "5". HOUR_OF_DAY gives a 24-hour value.
        val currentHoursTensDigit = (currentHours / 10).toString()[0]
        // Comparing with the shown char means only changed digits animate. For example, going from
        // 12:34:59 to 12:35:00 updates minutesOnes, secondsTens and secondsOnes.
        if (currentHoursTensDigit != hoursTens.char) {
            hoursTens.setDigit(currentHoursTensDigit, true)
        }
        val currentHoursOnesDigit: Char = (currentHours - (currentHours / 10) * 10).toString()[0]
        if (currentHoursOnesDigit != hoursOnes.char) {
            hoursOnes.setDigit(currentHoursOnesDigit, true)
        }
        val currentMinutes = rightNow.get(Calendar.MINUTE)
        val currentMinutesTensDigit: Char = (currentMinutes / 10).toString()[0]
        if (currentMinutesTensDigit != minutesTens.char) {
            minutesTens.setDigit(currentMinutesTensDigit, true)
        }
        val currentMinutesOnesDigit: Char = (currentMinutes - (currentMinutes / 10) * 10).toString()[0]
        if (currentMinutesOnesDigit != minutesOnes.char) {
            minutesOnes.setDigit(currentMinutesOnesDigit, true)
        }
        val currentSeconds = rightNow.get(Calendar.SECOND)
        val currentSecondsTensDigit: Char = (currentSeconds / 10).toString()[0]
        if (currentSecondsTensDigit != secondsTens.char) {
            secondsTens.setDigit(currentSecondsTensDigit, true)
        }
        val currentSecondsOnesDigit: Char = (currentSeconds - (currentSeconds / 10) * 10).toString()[0]
        if (currentSecondsOnesDigit != secondsOnes.char) {
            secondsOnes.setDigit(currentSecondsOnesDigit, true)
        }
        // Each run reads the time afresh, so a late callback still shows the current time rather
        // than a counted value.
        ViewCompat.postOnAnimationDelayed(self, this, 1000)
    }

    companion object {
        private const val defaultValue = 0
    }
}
