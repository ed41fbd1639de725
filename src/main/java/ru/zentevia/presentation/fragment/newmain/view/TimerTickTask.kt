package ru.zentevia.presentation.fragment.newmain.view

import android.os.Looper
import java.util.TimerTask

class TimerTickTask(private val timerView: TimerView) : TimerTask() {

    /**
     * Runs on the Timer thread, so the text is posted to the main looper.
     */
    override fun run() {
        val newText = timerView.formatRemainingTime(timerView.endDate)
        // On expiry the timer is dropped before the callback runs. The empty text is still posted,
        // which clears the display.
        if (newText.isEmpty()) {
            timerView.timer?.cancel()
            timerView.timer = null
            timerView.expiredCallback.invoke()
        }
        TimerTextHandler(Looper.getMainLooper(), timerView, newText).obtainMessage().sendToTarget()
    }

}
