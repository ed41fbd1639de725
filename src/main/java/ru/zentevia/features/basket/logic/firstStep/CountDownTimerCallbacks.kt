/*
 * Android countdown ticking every second: each tick reports timerId with the millis left, and
 * finishing removes the entry from the shared timers map, reports null, then calls
 * onFinishCallback.
 */
package ru.zentevia.features.basket.logic.firstStep

import android.os.CountDownTimer

class CountDownTimerCallbacks(
    private val onTickCallback: (Long, Long?) -> Unit, // (id, millisLeft / null)
    private val timerId: Long,
    private val timers: HashMap<Long, CountDownTimer>,
    private val onFinishCallback: () -> Unit,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        onTickCallback(timerId, millisUntilFinished)
    }

    override fun onFinish() {
        // The entry is removed before the callbacks run, so they already see the id gone from the
        // map.
        timers.remove(timerId)
        onTickCallback(timerId, null)
        onFinishCallback()
    }
}
