/*
 * Drives one deal's countdown: each second it sends the time left to UnpaidViewModel; at zero it
 * unregisters itself, blanks the deal's text and emits true.
 */
package ru.zentevia.presentation.fragment.trades.purchases.models

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * countDownInterval is the total duration here; ticks are fixed at one second.
 */
class UnpaidCountDownTimer(
    private val viewModel: UnpaidViewModel,
    private val itemId: Long,
    countDownInterval: Long
) : CountDownTimer(countDownInterval, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.updateTimerText(itemId, millisUntilFinished)
    }

    override fun onFinish() {
        viewModel._timers.remove(itemId)
        viewModel.updateTimerText(itemId, null)
        viewModel.viewModelScope.launch { viewModel._events.emit(true) }
    }
}
