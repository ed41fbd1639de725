/*
 * Shows a label beside a bold countdown clock that counts down to endDate. The end date and label
 * can come from XML attributes, and the clock text is filled once at inflation. Counting runs only
 * between onResume and onPause or destroy, which the host must call. startTimer ticks once a
 * second on a Timer thread and posts each tick to the main thread, where the remaining time is
 * recomputed and rendered. When time runs out, the timer stops and expiredCallback fires.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask
import ru.zentevia.R
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.obtainStyled
import ru.zentevia.utils.ext.textSpSize

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val labelView = TextView(context)
    private val clockView = TextView(context)
    /**
     * endDate must match this pattern. It is parsed in the device's default time zone, and other
     * text makes parse throw.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * The running timer, or null when stopped; ticks compare themselves with it by identity.
     */
    private var timer: Timer? = null

    /**
     * Runs on the main thread when a tick of the current timer first finds the deadline passed; it
     * does nothing by default.
     */
    var expiredCallback: () -> Unit = {}

    var label: CharSequence
        get() {
            return labelView.text
        }
        set(value) {
            labelView.text = value
        }

    /**
     * Read afresh on every tick, so changing it retargets a running countdown without restarting
     * the timer.
     */
    var endDate: String = ""

    init {

        labelView.setTextColor(ContextCompat.getColor(context, R.color.gray))
        labelView.textSpSize(16)

        clockView.setTextColor(ContextCompat.getColor(context, R.color.black))
        clockView.typeface = Typeface.DEFAULT_BOLD
        clockView.textSpSize(22)

        LinearLayout(context).also {
            it.orientation = LinearLayout.HORIZONTAL
            addView(
                it,
                LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = Gravity.CENTER
                })

            it.addView(
                labelView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = Gravity.CENTER_VERTICAL
                })

            it.addView(
                clockView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.gravity = Gravity.CENTER_VERTICAL
                    it.leftMargin = 20.dp
                })
        }

        // Attribute index 0 gives the end date and index 1 the label, with missing values becoming
        // empty strings; the clock is prefilled only when an end date is present.
        obtainStyled(context, attrs, R.styleable.TimerView) {
            endDate = getString(0) ?: ""
            label = getString(1) ?: ""
            if (endDate.isNotEmpty()) {
                clockView.text = restFormattedTime(endDate)
            }
        }
    }

    fun onPause() {
        stopTimer()
    }

    /**
     * startTimer replaces any existing timer, so repeated resumes never leave two timers ticking.
     */
    fun onResume() {
        startTimer()
    }

    fun destroy() {
        stopTimer()
    }

    private fun render(formattedTime: String) {
        clockView.text = formattedTime
    }

    // Returns an empty string once the end date has passed
    private fun restFormattedTime(endDate: String): String {
        val deadline = formatter.parse(endDate)
        val currentTime = System.currentTimeMillis()
        // The difference is in milliseconds. For 3,723,500 ms left, hours = 1, minutes = 123,500 /
        // 60,000 = 2 and seconds = 3,500 / 1,000 = 3, giving "1 : 02 : 03". Hours are neither
        // padded nor capped at 24.
        val restSeconds = deadline!!.time - currentTime

        // Exactly zero remaining still formats as "0 : 00 : 00", and expiry is reported only on a
        // later tick.
        if (restSeconds < 0)
            return ""

        val hours = restSeconds / (1000 * 60 * 60)
        val minutes = (restSeconds % (1000 * 60 * 60)) / (1000 * 60)
        val seconds = ((restSeconds % (1000 * 60 * 60)) % (1000 * 60)) / (1000)

        val minutesString = String.format("%02d", minutes)
        val secondsString = String.format("%02d", seconds)

        return "$hours : $minutesString : $secondsString"
    }

    private fun startTimer() {
        if (timer != null) {
            stopTimer()
        }

        timer = Timer().apply {
            // A delay of 0 fires the first tick at once, then every 1000 ms at a fixed rate.
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    val owner = this@apply
                    // Views may only be touched on the main thread, so each tick posts its work
                    // through a Handler on the main looper.
                    object : Handler(Looper.getMainLooper()) {
                        override fun handleMessage(msg: Message) {
                            // A tick from a timer that has since been replaced is dropped.
                            if (timer !== owner) return
                            val restTime = restFormattedTime(endDate)
                            // The callback runs on the main thread. The empty string
                            // is still rendered afterwards, which clears the clock.
                            if (restTime.isEmpty()) {
                                stopTimer()
                                expiredCallback.invoke()
                            }
                            render(restTime)
                        }
                    }.obtainMessage().sendToTarget()
                }
            }, 0, 1000)
        }
    }

    private fun stopTimer() {
        // Cancelling stops future runs, and messages already posted are dropped because timer no
        // longer equals their owner.
        timer?.cancel()
        timer = null
    }

}
