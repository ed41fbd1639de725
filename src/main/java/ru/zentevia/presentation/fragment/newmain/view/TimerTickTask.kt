package ru.zentevia.presentation.fragment.newmain.view

import android.os.Looper
import java.util.Timer
import java.util.TimerTask

class TimerTickTask(private val timerView: TimerView, private val owner: Timer) : TimerTask() {

    /**
     * Runs on the Timer thread, so the text is posted to the main looper.
     */
    override fun run() {
        val newText = timerView.formatRemainingTime(timerView.endDate)
        // On expiry this task's own timer is dropped before the callback runs; a timer started
        // since for a newly bound item keeps running. The empty text is still posted, which
        // clears the display.
        if (newText.isEmpty()) {
            owner.cancel()
            if (timerView.timer === owner) timerView.timer = null
            timerView.expiredCallback.invoke()
        }
        TimerTextHandler(Looper.getMainLooper(), timerView, newText).obtainMessage().sendToTarget()
    }

}
